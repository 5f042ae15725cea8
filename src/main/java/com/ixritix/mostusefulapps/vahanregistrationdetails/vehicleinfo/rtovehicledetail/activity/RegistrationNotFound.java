/*
 * Shows a "not found" screen for the vehicle number passed in the "vNum" extra. From there the
 * user can send a support email prefilled with that number, or use the search button to return to
 * the previous screen. It also shows a banner ad and an optional card of up to nine promoted app
 * icons. Whether the card shows depends on a string flag read through CloudDatabase.getFirebase();
 * when that flag equals "true", loadOurApps fills each icon with Glide and links it to a URL. The
 * banner is built after layout in loadBanner and destroyed in onDestroy. Every way back (the back
 * arrow, search or the system back key) also calls AppHelper's remainInterstitialAD with this
 * activity.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class RegistrationNotFound extends AppCompatActivity {

    Button contact,search;
    /**
     * Stays null when the intent has no "vNum" extra; the contact button then does nothing.
     */
    String vahanNum;
    ImageView go_back ;
    TextView searched_number_rc;

    /**
     * Null until loadBanner runs, which onDestroy must allow for.
     */
    private AdView adViewBanner1;
    private FrameLayout adContainerView;

    //Our Apps List
    private ImageView goto_console_nr,oneImg,twoImg,threeImg,fourImg,fiveImg,sixImg,sevenImg,eightImg,nineImg;
    /**
     * Card holding the promoted icons; it is shown or hidden by the remote flag, and stays as the
     * layout sets it when that flag is null.
     */
    private CardView ourappscard_nr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_not_found);
        contact=findViewById(R.id.contactus);
        search=findViewById(R.id.search);
        go_back=findViewById(R.id.back);
        searched_number_rc=findViewById(R.id.vaahan_number);
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The message is only set when the extra is present; otherwise the text view keeps its
        // layout text.
        if(getIntent().hasExtra("vNum")){

            vahanNum=getIntent().getStringExtra("vNum");
            searched_number_rc.setText(vahanNum+" vehicle details not found in RTO database");
        }

        // The null checks on contact and search let this screen run with a layout that lacks
        // either button.
        if(contact !=null){
            contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a non-empty number builds the email, so an empty or missing number
                    // leaves the click without effect.
                    if(vahanNum != null && !vahanNum.equals("")){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String emailBody="Hello Sir,\n\nMy Vehicle Number is : "+vahanNum+"\nVehicle details are not found in the database. \n\nPlease check and update the info\n\nThank you,";
                        // Only the body goes through Uri.encode, which keeps its newlines and
                        // spaces intact inside the mailto query; the subject is inserted as it
                        // stands, so "AB12" gives the subject " Vehicle Number AB12 Not Found".
                        intent.setData(Uri.parse("mailto:support@sampleapps.example?subject= Vehicle Number "+vahanNum+" Not Found&body="+ Uri.encode(emailBody)));
                        startActivity(intent);
                        // The screen closes once the mail intent has been started.
                        finish();
                    }

                }
            });
        }
        if(search != null) {
            search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        //Load AD
        adContainerView = findViewById(R.id.ad_view_no_result);
        // Posting defers loadBanner to a later main-thread pass, after this setup has finished and
        // the container is attached, so AppHelper.getAdSize gets a container that is already in
        // the view tree.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        oneImg=findViewById(R.id.nr_one);
        twoImg=findViewById(R.id.nr_two);
        threeImg=findViewById(R.id.nr_three);
        fourImg=findViewById(R.id.nr_four);
        fiveImg=findViewById(R.id.nr_five);
        sixImg=findViewById(R.id.nr_six);
        sevenImg=findViewById(R.id.nr_seven);
        eightImg=findViewById(R.id.nr_eight);
        nineImg=findViewById(R.id.nr_nine);
        ourappscard_nr=findViewById(R.id.ourappscard_nr);

        goto_console_nr=findViewById(R.id.goto_console_nr);
        // Opens a store developer page that lists several apps, rather than one app's page.
        goto_console_nr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(intent);
            }
        });
        // The flag is compared as a string; a null flag runs neither branch, and any value other
        // than "true" hides the card.
        if(CloudDatabase.getFirebase().getGeag_showOurAppIcons() != null) {
            if (CloudDatabase.getFirebase().getGeag_showOurAppIcons().equals("true")) {
                // Icons are filled before the card becomes visible.
                loadOurApps();
                ourappscard_nr.setVisibility(View.VISIBLE);
            }
            else {
                ourappscard_nr.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds a fresh AdView for the banner unit id, places it in the container and sizes it with
     * AppHelper.getAdSize, then starts an asynchronous load. removeAllViews keeps the container to
     * a single ad view if this runs again. addTestDevice marks one device id so that device
     * receives test ads for this request.
     */
    private void loadBanner() {
        // Create a new ad view.
        adViewBanner1 = new AdView(this);
        adViewBanner1.setAdUnitId(getString(R.string.admob_banner_ad));
        adContainerView.removeAllViews();
        adContainerView.addView(adViewBanner1);
        AdSize adSize = AppHelper.getAdSize(this, adContainerView);
        adViewBanner1.setAdSize(adSize);
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // loadAd returns at once; the ad fills the view when the request completes.
        adViewBanner1.loadAd(adRequest);
    }

    /**
     * Sets up the nine icon slots from the remote data. Every slot waits on one check: all nine
     * links and all nine icon URLs must be non-null, or no slot is touched. Each slot then also
     * needs a non-empty link of its own. For example, if link four is "" and the rest are set,
     * fourImg keeps its layout state while the other eight are filled and made clickable.
     */
    void loadOurApps(){
        if(CloudDatabase.getFirebase().getOurApp1Link() != null && CloudDatabase.getFirebase().getOurApp2Link() != null
                && CloudDatabase.getFirebase().getOurApp3Link() != null && CloudDatabase.getFirebase().getOurApp4Link() != null &&
                CloudDatabase.getFirebase().getOurApp5Link() != null && CloudDatabase.getFirebase().getOurApp6Link() != null &&
                CloudDatabase.getFirebase().getOurApp7Link() != null && CloudDatabase.getFirebase().getOurApp8Link() != null &&
                CloudDatabase.getFirebase().getOurApp9Link() != null

                && CloudDatabase.getFirebase().getOurApp1icon() != null && CloudDatabase.getFirebase().getOurApp2icon() != null &&
                CloudDatabase.getFirebase().getOurApp3icon() != null && CloudDatabase.getFirebase().getOurApp4icon() != null &&
                CloudDatabase.getFirebase().getOurApp5icon() != null && CloudDatabase.getFirebase().getOurApp6icon() != null &&
                CloudDatabase.getFirebase().getOurApp7icon() != null && CloudDatabase.getFirebase().getOurApp8icon() != null &&
                CloudDatabase.getFirebase().getOurApp9icon() != null){
                if(CloudDatabase.getFirebase().getOurApp1Link() != null && !CloudDatabase.getFirebase().getOurApp1Link().equals("")) {
                    // The image load is skipped when the activity is finishing. Glide runs on the
                    // application context, so the request follows the application lifecycle rather
                    // than this activity's.
                    if (!isFinishing())
                        Glide.with(getApplicationContext()).load(CloudDatabase.getFirebase().getOurApp1icon()).thumbnail(0.5f).placeholder(R.drawable.placeholderg).diskCacheStrategy(DiskCacheStrategy.ALL).into(oneImg);
                    // thumbnail(0.5f) first shows a half-size version and the placeholder covers
                    // the wait, while DiskCacheStrategy.ALL caches both the source and the resized
                    // image. The view itself is null-checked before it is shown and given a click
                    // listener.
                    if (oneImg != null) {
                        oneImg.setVisibility(View.VISIBLE);
                        oneImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The link is read again at click time, so the click opens
                                // whatever value CloudDatabase holds then.
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(CloudDatabase.getFirebase().getOurApp1Link()));
                                startActivity(intent);
                            }
                        });
                    }

                }
                // Slots two to nine repeat slot one's steps with their own link, icon URL and
                // view.
                if(CloudDatabase.getFirebase().getOurApp2Link() != null && !CloudDatabase.getFirebase().getOurApp2Link().equals("")) {
                    if (!isFinishing())
                        Glide.with(getApplicationContext()).load(CloudDatabase.getFirebase().getOurApp2icon()).thumbnail(0.5f).placeholder(R.drawable.placeholderg).diskCacheStrategy(DiskCacheStrategy.ALL).into(twoImg);

                    if (twoImg != null) {
                        twoImg.setVisibility(View.VISIBLE);
                        twoImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(CloudDatabase.getFirebase().getOurApp2Link()));
                                startActivity(intent);
                            }
                        });
                    }

                }
                if(CloudDatabase.getFirebase().getOurApp3Link() != null&& !CloudDatabase.getFirebase().getOurApp3Link().equals("")) {
                    if (!isFinishing())
                        Glide.with(getApplicationContext()).load(CloudDatabase.getFirebase().getOurApp3icon()).thumbnail(0.5f).placeholder(R.drawable.placeholderg).diskCacheStrategy(DiskCacheStrategy.ALL).into(threeImg);

                    if (threeImg != null) {
                        threeImg.setVisibility(View.VISIBLE);
                        threeImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(CloudDatabase.getFirebase().getOurApp3Link()));
                                startActivity(intent);
                            }
                        });
                    }

                }
                if(CloudDatabase.getFirebase().getOurApp4Link() != null&& !CloudDatabase.getFirebase().getOurApp4Link().equals("")) {
                    if (!isFinishing())
                        Glide.with(getApplicationContext()).load(CloudDatabase.getFirebase().getOurApp4icon()).thumbnail(0.5f).placeholder(R.drawable.placeholderg).diskCacheStrategy(DiskCacheStrategy.ALL).into(fourImg);


                    if (fourImg != null) {
                        fourImg.setVisibility(View.VISIBLE);
                        fourImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(CloudDatabase.getFirebase().getOurApp4Link()));
                                startActivity(intent);
                            }
                        });
                    }

                }
                if(CloudDatabase.getFirebase().getOurApp5Link() != null && !CloudDatabase.getFirebase().getOurApp5Link().equals("")) {
                    if (!isFinishing())
                        Glide.with(getApplicationContext()).load(CloudDatabase.getFirebase().getOurApp5icon()).thumbnail(0.5f).placeholder(R.drawable.placeholderg).diskCacheStrategy(DiskCacheStrategy.ALL).into(fiveImg);

                    if (fiveImg != null) {
                        fiveImg.setVisibility(View.VISIBLE);
                        fiveImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(CloudDatabase.getFirebase().getOurApp5Link()));
                                startActivity(intent);
                            }
                        });
                    }
                }
                if(CloudDatabase.getFirebase().getOurApp6Link() != null && !CloudDatabase.getFirebase().getOurApp6Link().equals("")) {
                    if (!isFinishing())
                        Glide.with(getApplicationContext()).load(CloudDatabase.getFirebase().getOurApp6icon()).thumbnail(0.5f).placeholder(R.drawable.placeholderg).diskCacheStrategy(DiskCacheStrategy.ALL).into(sixImg);

                    if (sixImg != null) {
                        sixImg.setVisibility(View.VISIBLE);
                        sixImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(CloudDatabase.getFirebase().getOurApp6Link()));
                                startActivity(intent);
                            }
                        });
                    }
                }
                if(CloudDatabase.getFirebase().getOurApp7Link() != null && !CloudDatabase.getFirebase().getOurApp7Link().equals("")) {
                    if (!isFinishing())
                        Glide.with(getApplicationContext()).load(CloudDatabase.getFirebase().getOurApp7icon()).thumbnail(0.5f).placeholder(R.drawable.placeholderg).diskCacheStrategy(DiskCacheStrategy.ALL).into(sevenImg);

                    if (sevenImg != null) {
                        sevenImg.setVisibility(View.VISIBLE);
                        sevenImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(CloudDatabase.getFirebase().getOurApp7Link()));
                                startActivity(intent);
                            }
                        });
                    }
                }
                if(CloudDatabase.getFirebase().getOurApp8Link() != null && !CloudDatabase.getFirebase().getOurApp8Link().equals("")){
                    if (!isFinishing())
                        Glide.with(getApplicationContext()).load(CloudDatabase.getFirebase().getOurApp8icon()).thumbnail(0.5f).placeholder(R.drawable.placeholderg).diskCacheStrategy(DiskCacheStrategy.ALL).into(eightImg);

                    if(eightImg != null){
                        eightImg.setVisibility(View.VISIBLE);
                        eightImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(CloudDatabase.getFirebase().getOurApp8Link()));
                                startActivity(intent);
                            }
                        });
                    }
                }
                // The last slot; icons that are not set up keep whatever visibility the layout
                // gives them.
                if(CloudDatabase.getFirebase().getOurApp9Link() != null && !CloudDatabase.getFirebase().getOurApp9Link().equals("")) {
                    if (!isFinishing())
                        Glide.with(getApplicationContext()).load(CloudDatabase.getFirebase().getOurApp9icon()).thumbnail(0.5f).placeholder(R.drawable.placeholderg).diskCacheStrategy(DiskCacheStrategy.ALL).into(nineImg);

                    if (nineImg != null) {
                        nineImg.setVisibility(View.VISIBLE);
                        nineImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(CloudDatabase.getFirebase().getOurApp9Link()));
                                startActivity(intent);
                            }
                        });
                    }

                }

            }

    }

    /**
     * super.onBackPressed runs first, so AppHelper receives this activity after the default back
     * handling has already run for it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppHelper.getInstance().remainInterstitialAD(RegistrationNotFound.this);
    }

    @Override
    protected void onDestroy() {
        // The banner is null when the activity is destroyed before the posted loadBanner has run.
        if (adViewBanner1 != null) {
            adViewBanner1.destroy();
        }
        // The ad view is released before the superclass teardown.
        super.onDestroy();
    }
}
