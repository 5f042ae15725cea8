/*
 * Shows the traffic challans for a vehicle registration or driving licence number passed in the
 * launching intent. onCreate shows a searching layout with two looping animations, then
 * checkChallan posts the number to a URL read from CloudDatabase. On a status 200 reply it fills
 * challanList, binds it to the RecyclerView through ChallanAdapter and swaps the searching layout
 * for the data layout; a network failure, another status or a parse error finishes the activity
 * with a toast. Until AppHelper records that rating is done, a row of stars cycles its highlight
 * through ratingHandler; the fifth star opens the Play Store listing and the others open an email
 * feedback dialog. A banner ad loads once the ad container has been posted to, and onDestroy stops
 * the star loop.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.ChallanBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.ChallanAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChallanDetails extends AppCompatActivity {
    ImageView car_image, oval_half, go_back, starOne,starTwo,starThree,starFour,starFive;
    LinearLayout data_linear, searching_car,rating_layout;
    /**
     * Holds the rows of a single response: checkChallan clears it before each request and
     * onSuccess appends one ChallanBean per array element.
     */
    private List<ChallanBean> challanList = new ArrayList<>();
    RecyclerView challan;
    ChallanAdapter challanAdapter;
    /**
     * Selects which of the five stars is highlighted, from 1 to 5; myRatingAnim sets it to 0 after
     * star five, and the runnable's increment brings it back to 1.
     */
    int ratingStep = 1;
    /**
     * Created with the no-argument constructor while the activity is built, so it runs the star
     * loop's runnables on the main thread, where they can change the star views.
     */
    private final Handler ratingHandler = new Handler();

    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challan_details);
        oval_half = findViewById(R.id.oval_half);
        car_image = findViewById(R.id.car_image);
        data_linear = findViewById(R.id.data_linear);
        searching_car = findViewById(R.id.searching_car);
        // The searching layout stays visible and the result list hidden until onSuccess swaps
        // them.
        searching_car.setVisibility(View.VISIBLE);
        data_linear.setVisibility(View.GONE);
        challan = findViewById(R.id.challanRecycler);

        go_back = findViewById(R.id.go_back);
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rating_layout = findViewById(R.id.rating_layout);
        starOne = findViewById(R.id.starOne);
        starTwo = findViewById(R.id.starTwo);
        starThree = findViewById(R.id.starThree);
        starFour = findViewById(R.id.starFour);
        starFive = findViewById(R.id.starFive);
        // Only the fifth star leads to the store listing; the handlers on stars one to four all
        // open the same feedback dialog.
        starFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingPlaystore();
            }
        });
        starFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedback();
            }
        });
        starThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedback();
            }
        });
        starTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedback();
            }
        });
        starOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedback();
            }
        });
        // The star row and its animation start only while AppHelper reports no rating yet;
        // otherwise the row is hidden and myRatingAnim is never called, so ratingHandler stays
        // idle.
        if (!AppHelper.getInstance().ratingIsDone(this)) {
            rating_layout.setVisibility(View.VISIBLE);
            myRatingAnim();
        } else {
            rating_layout.setVisibility(View.GONE);
        }

        // A lookup runs only when rcNo is present and "with" is RC or DL. Both branches pass the
        // same number, and checkChallan reads "with" again to choose the URL and the parameter
        // name. With any other value no request is sent and the searching layout stays on screen.
        if (getIntent().hasExtra("rcNo")) {
            if (getIntent().getStringExtra("with").equals("RC")) {
                checkChallan(getIntent().getStringExtra("rcNo"));
            } else if (getIntent().getStringExtra("with").equals("DL")) {
                checkChallan(getIntent().getStringExtra("rcNo"));
            }
        }

        // Moves the car image from 10 pixels above its position down to its position. With REVERSE
        // and INFINITE repeats it bobs up and down, 800 ms in each direction.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, -10.0f,
                Animation.ABSOLUTE, 0.0f);

        animation.setDuration(800);// 800 ms
        animation.setFillAfter(true);// keep the position final
        animation.setFillEnabled(true);// enable filling
        animation.setFillBefore(true);// enable filling animation start
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        // The rotation resource is set to repeat without end so the oval keeps spinning while the
        // lookup runs.
        Animation myAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_gif);
        myAnimation.setRepeatCount(Animation.INFINITE);

        oval_half.startAnimation(myAnimation);
        car_image.startAnimation(animation);

        adContainerView = findViewById(R.id.ad_view_ec_details);

        // Posting defers loadBanner until the message queue reaches it, after the container has
        // been attached, so the container passed to AppHelper.getAdSize is already in the layout.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

    }

    private void loadBanner() {
        // Create the banner view.
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_ad));
        // Clearing the container first leaves exactly one AdView in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size is set on the AdView after it is added to the container and before loadAd,
        // which needs a size.
        AdSize adSize = AppHelper.getAdSize(this, adContainerView);
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Only the OK button marks the rating as done; Cancel just closes the dialog, so the star row
     * appears again the next time the activity starts.
     */
    private void openFeedback() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.send_us_feedback);
        builder.setMessage(R.string.share_experience_with_us);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail
                // addresses; the subject and body are fixed strings.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", getString(R.string.app_email), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject:Feedback");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                AppHelper.getInstance().ratingDone(ChallanDetails.this);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void ratingPlaystore() {
        // The rating is marked done before the store page is launched, so it stays recorded even
        // if that launch does not go through.
        AppHelper.getInstance().ratingDone(ChallanDetails.this);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    private void checkChallan(String carNumber) {
        // Both lookup URLs must be present before any request is made, even though each request
        // uses only one of them.
        if (CloudDatabase.getFirebase().geteChallanRC() == null || CloudDatabase.getFirebase().geteChallanDL() == null) {
            finish();
            Toast.makeText(this, "Try after some time", Toast.LENGTH_SHORT).show();
        } else {
            challanList.clear();
            String url;
            RequestParams params = new RequestParams();
            // RC sends the number as rc_no to the RC URL; any other value of "with" sends it as
            // dl_no to the DL URL.
            if (getIntent().getStringExtra("with").equals("RC")) {
                url = CloudDatabase.getFirebase().geteChallanRC();
                params.add("rc_no", carNumber);
            } else {
                url = CloudDatabase.getFirebase().geteChallanDL();
                params.add("dl_no", carNumber);
            }
            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("Content-Type", "application/x-www-form-urlencoded");
            // A reply slower than 7000 ms reaches onFailure instead of onSuccess.
            client.setTimeout(7000);
            client.post(url, params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        // The body is decoded with the platform default charset before JSON
                        // parsing.
                        String res = new String(responseBody);

                        JSONObject result = new JSONObject(res);

                        // This is the status field inside the JSON body, not the HTTP status code;
                        // a 200 HTTP reply whose body carries a different status still ends in the
                        // "NO CHALLAN FOUND" branch.
                        if (result.getInt("status") == 200) {
                            // The result field holds the array as a JSON string, so it is read
                            // with getString and parsed a second time.
                            JSONArray challanArray = new JSONArray(result.getString("result"));

                            // An empty array sets no adapter, yet the data layout is still shown
                            // below, with an empty list.
                            if (challanArray.length() > 0) {
                                for (int i = 0; i < challanArray.length(); i++) {
                                    // getString throws if any of the five keys is missing from an
                                    // element, which sends the whole response to the catch block,
                                    // so no partial list is shown.
                                    JSONObject challanObj = challanArray.getJSONObject(i);

                                    challanList.add(new ChallanBean(
                                            challanObj.getString("challan_no"),
                                            challanObj.getString("amount"),
                                            challanObj.getString("status"),
                                            challanObj.getString("date_time"),
                                            challanObj.getString("payment_date")
                                    ));
                                }
                                // A new adapter and layout manager are attached after the loop
                                // ends, so the list is bound once with all parsed rows.
                                challanAdapter = new ChallanAdapter(challanList, ChallanDetails.this);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ChallanDetails.this);
                                challan.setLayoutManager(mLayoutManager);
                                challan.setAdapter(challanAdapter);
                            }
                            searching_car.setVisibility(View.GONE);
                            data_linear.setVisibility(View.VISIBLE);
                        } else {
                            searching_car.setVisibility(View.GONE);
                            finish();
                            Toast.makeText(ChallanDetails.this, "NO CHALLAN FOUND", Toast.LENGTH_LONG).show();
                        }

                        // Prints the raw response after either branch; it is skipped when parsing
                        // throws first.
                        System.out.println(res);
                    } catch (Exception e) {
                        System.out.println("e" + e);
                        finish();
                        Toast.makeText(ChallanDetails.this, "Try after some time", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // A network failure or the 7000 ms timeout closes the screen with a toast, so
                    // the lookup can be tried again.
                    System.out.println();
                    finish();
                    Toast.makeText(ChallanDetails.this, "Try after some time", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity first; the AppHelper call comes after it, with
        // this activity as the context.
        AppHelper.getInstance().remainInterstitialAD(ChallanDetails.this);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending runnable ends the star loop, because each tick is scheduled only
        // by the previous call; without this the loop would keep setting drawables after the
        // activity is destroyed.
        ratingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Highlights one star per tick and schedules itself again every 400 ms, until onDestroy.
     * Because the increment runs after each call, star one shows on the first two ticks. After
     * that the cycle is 1, 2, 3, 4, 5, 1.
     */
    public void myRatingAnim() {
        // Each branch fills one star with star1 and resets the other four to the outline drawable,
        // so exactly one star is highlighted after any matching step.
        if (ratingStep == 1) {
            starOne.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star1));

            starTwo.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starThree.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starFour.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starFive.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
        } else if (ratingStep == 2) {
            starTwo.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star1));

            starOne.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starThree.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starFour.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starFive.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
        } else if (ratingStep == 3) {
            starThree.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star1));

            starOne.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starTwo.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starFour.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starFive.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
        } else if (ratingStep == 4) {
            starFour.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star1));

            starOne.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starTwo.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starThree.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starFive.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
        } else if (ratingStep == 5) {
            starFive.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star1));

            starOne.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starTwo.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starThree.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            starFour.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.star_outline));
            // The zero is raised to 1 by the increment that follows the call inside the runnable.
            // For example, after the step-5 call the value goes 5, 0, 1, so the next tick shows
            // star one.
            ratingStep = 0;
        }
        // Each call posts exactly one delayed runnable, so there is a single loop as long as
        // myRatingAnim is started once; a second outside call would start a second loop that also
        // increments ratingStep.
        ratingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                myRatingAnim();
                ratingStep++;
            }
        }, 400);
    }
}
