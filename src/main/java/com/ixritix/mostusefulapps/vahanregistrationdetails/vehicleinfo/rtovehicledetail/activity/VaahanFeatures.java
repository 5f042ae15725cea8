/*
 * Shows the feature sheet of one vehicle variant. onCreate reads the brand, model, type and
 * variant ids from the launching Intent, starts a spinner and posts a form request whose cookie
 * parameter is those ids Base64-encoded and passed through AppHelper.insertAT. The response
 * handler adds every label/value row, tagged with its section heading, to featureList and hands it
 * to an expandable sticky-header list, then swaps the spinner for the results. A thrown exception,
 * a network failure, a status other than "1" or an empty list shows a toast and finishes the
 * activity. A banner ad is built once the ad container has been attached and is destroyed in
 * onDestroy.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.VaahanFeaturesBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.VaahanFeaturesAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class VaahanFeatures extends AppCompatActivity {

    /**
     * Sections are expanded and collapsed by header id, the id the adapter reports for each row's
     * heading.
     */
    private ExpandableStickyListHeadersListView expandableStickyList;
    private ImageView goBack,oval_half;
    private StickyListHeadersAdapter stickyListHeadersAdapter;
    private TextView variantName,loadingFeatures;
    private AdView adViewBanner1;
    LinearLayout vaahan_features_result,searching_features;

    private FrameLayout adContainerView;

    /**
     * One bean per label/value row, each carrying its heading. Filled only in onSuccess, where all
     * rows of one heading are added next to each other.
     */
    private List<VaahanFeaturesBean> featureList = new ArrayList<VaahanFeaturesBean>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaahan_features);

        expandableStickyList = (ExpandableStickyListHeadersListView) findViewById(R.id.expandableStickyListHeadersListView);
        variantName = (TextView) findViewById(R.id.variant_name);
        goBack = (ImageView) findViewById(R.id.back);
        vaahan_features_result = findViewById(R.id.vaahan_features_result);
        searching_features = findViewById(R.id.searching_features);

        oval_half = (ImageView)findViewById(R.id.oval_half);
        // The infinitely repeating rotation keeps the loading indicator spinning until
        // searching_features is hidden.
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_gif);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        oval_half.startAnimation(rotateAnim);

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        String brandId = getIntent().getStringExtra("bID");
        String modelId = getIntent().getStringExtra("mID");
        String vehicleType = getIntent().getStringExtra("vehType");
        String variantId = getIntent().getStringExtra("vID");
        variantName.setText(getIntent().getStringExtra("vName"));

        // The request is started before the banner is set up, so the ad never delays it.
        getVariantFeatures(brandId,modelId,vehicleType,variantId);

        adContainerView = findViewById(R.id.ad_view_vahan_fetures);
        // post runs loadBanner on the UI thread after the container is attached to the window, so
        // AppHelper.getAdSize is given a container that is already in the layout.
        adContainerView.post(() -> loadBanner());

    }

    /**
     * Creates a fresh AdView and clears the container first, so only this banner is in it; the
     * field is kept for onDestroy.
     */
    private void loadBanner() {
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

        adViewBanner1.loadAd(adRequest);
    }

    /**
     * Builds the "cookie" and "auth" form parameters and posts them; all results are handled in
     * the callbacks below.
     */
    private void getVariantFeatures(String brandId, String modelId, String vehicleType, String variantId) {
        String auth = AppHelper.getInstance().authorizationEncodedKey(this);
        // For example, vehicleType "1", model "12", brand "5" and variant "30" give
        // "brnad_type:1~brnad_model_id:12~brnad_id:5~brnad_variant_id:30". The keys are sent
        // exactly as spelled here.
        String fp = "brnad_type:"+vehicleType+"~brnad_model_id:"+modelId+"~brnad_id:"+brandId+"~brnad_variant_id:"+variantId;
        // getBytes() without an argument uses the platform default charset.
        byte[] data = fp.getBytes();
            // Base64.DEFAULT breaks the output with '\n' every 76 characters and ends it with a
            // newline, which is why newlines are stripped below.
            byte[] binary = Base64.encode(data, Base64.DEFAULT);
            String body = null;

        try {
            body = new String(binary, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The newline-free Base64 text goes through AppHelper.insertAT with "a" and 1, and any
        // newlines are stripped again from the result.
        String cookie = AppHelper.insertAT(body.replaceAll("\n",""),"a",1).replaceAll("\n","");
        RequestParams requestParams = new RequestParams();
        requestParams.add("cookie",cookie);
        requestParams.add("auth",auth);

            AsyncHttpClient client = new AsyncHttpClient();
            // Timeout is 70000 ms, that is 70 seconds.
            client.setTimeout(70000);
            // The handler is created on the main thread, so its callbacks run there and may touch
            // views and call finish directly.
            client.post(CloudDatabase.getFirebase().getVariantFeaturesAPI() ,requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    try {
                        // The bytes are decoded with the platform default charset.
                        String responseBody = new String(response);
                            JSONObject jsonObject = new JSONObject(responseBody);
                            // Any status other than "1" (e.g. no features for the variant)
                            // closes the activity like an empty list.
                            if (jsonObject.getString("status").equals("1")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("brandsVarientsFeaturesList");
                                if (jsonArray.length() > 0 ){
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject items = jsonArray.getJSONObject(i);

                                        // The heading of each entry in brandsVarientsFeaturesList
                                        // is also the key of its row array in
                                        // brandsFeatureValList. A heading missing there throws
                                        // JSONException, which lands in the catch below. For
                                        // example, heading "Engine" with two rows adds two beans
                                        // tagged "Engine".
                                        JSONArray jsonArray1 = jsonObject.getJSONObject("brandsFeatureValList").getJSONArray(items.getString("cfs_ftrsp_head"));
                                        for (int j = 0; j < jsonArray1.length(); j++) {
                                            JSONObject items1 = jsonArray1.getJSONObject(j);
                                            featureList.add(new VaahanFeaturesBean(items.getString("cfs_ftrsp_head"), items1.getString("cfv_ftrsp_label"), items1.getString("cfv_ftrsp_value")));
                                        }
                                    }
                                    // The adapter is created only after every row is added, so it
                                    // sees the full list at once.
                                    stickyListHeadersAdapter = new VaahanFeaturesAdapter(VaahanFeatures.this, featureList);
                                    expandableStickyList.setAdapter(stickyListHeadersAdapter);


                                    // A header tap toggles its section and swaps the header icon,
                                    // minus when expanded and plus when collapsed.
                                    expandableStickyList.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
                                        @Override
                                        public void onHeaderClick(StickyListHeadersListView l, View header,
                                                                  int itemPosition, long headerId, boolean currentlySticky) {
                                            if(expandableStickyList.isHeaderCollapsed(headerId)) {
                                                expandableStickyList.expand(headerId);
                                                ((ImageView)header.findViewById(R.id.view_ic)).setImageResource(R.drawable.minus_exp);
                                            } else {
                                                expandableStickyList.collapse(headerId);
                                                ((ImageView)header.findViewById(R.id.view_ic)).setImageResource(R.drawable.plus);
                                            }
                                        }
                                    });
                                    // Collapse every section except the first one
                                    for (int j = 1; j < featureList.size(); j++) {
                                        // Example with heading ids A,A,B,B,C: j=1 is skipped
                                        // because it matches row 0, j=2 collapses B, j=3 is
                                        // skipped because B is already collapsed, and j=4
                                        // collapses C.
                                        if (stickyListHeadersAdapter.getHeaderId(j) != stickyListHeadersAdapter.getHeaderId(0) && !expandableStickyList.isHeaderCollapsed(stickyListHeadersAdapter.getHeaderId(j))) {
                                            expandableStickyList.collapse(stickyListHeadersAdapter.getHeaderId(j));
                                        }
                                    }
                                    // Spinner out, results in; this happens only on the path that
                                    // built the list.
                                    searching_features.setVisibility(View.GONE);
                                    vaahan_features_result.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(VaahanFeatures.this,"Features Not found",Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } else {
                                Toast.makeText(VaahanFeatures.this,"Features Not found",Toast.LENGTH_SHORT).show();
                                finish();
                            }
                    } catch (Exception e) {
                        // Any exception thrown while parsing or building the list lands here,
                        // including a missing key or malformed JSON.
                        System.out.println("e"+e);
                        Toast.makeText(VaahanFeatures.this,"Try another one",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
                    Toast.makeText(VaahanFeatures.this,"Try another one",Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; the interstitial helper is called
        // afterwards with this activity.
        super.onBackPressed();

        AppHelper.getInstance().remainInterstitialAD(this);
    }

    @Override
    protected void onDestroy() {
        // The field stays null if the posted loadBanner never ran.
        if (adViewBanner1 != null) {
            adViewBanner1.destroy();
        }
        super.onDestroy();
    }

}
