/*
 * Lists the models of one brand and vehicle type and offers a live search box. onCreate reads the
 * brand id from the "type" extra and the vehicle type from "vehicleType", finishes when either is
 * empty, and otherwise posts a request whose cookie is the Base64 form of both values passed
 * through AppHelper.insertAT. The response fills modelsBean, using cbm_ fields when vehicleType is
 * "1" and bbm_ fields otherwise, and allModels then keeps that complete list. Each keystroke
 * filters allModels by case-insensitive substring and rebuilds the RecyclerView through
 * updateList. Failures and statuses other than "1" show a toast and finish, and a banner ad is
 * loaded after the ad container is attached.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.VaahanModelsBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.VaahanModelsAdapter;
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

public class VaahanModels extends AppCompatActivity {

    private RecyclerView modelList;
    private ImageView goBack,oval_half;
    private VaahanModelsAdapter modelsAdapter;
    private EditText searchModel;
    /**
     * The list currently shown; replaced by a new filtered list on each search.
     */
    private List<VaahanModelsBean> modelsBean = new ArrayList<VaahanModelsBean>();
    /**
     * The full list from the server; empty until a successful response.
     */
    private List<VaahanModelsBean> allModels = new ArrayList<VaahanModelsBean>();
    private AdView adViewBanner1;
    private LinearLayout vaahan_model_result,searching_models;

    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaahan_models);

        modelList = (RecyclerView) findViewById(R.id.models_recycler);
        searchModel = (EditText) findViewById(R.id.search_model);
        goBack = (ImageView) findViewById(R.id.back);
        searching_models = findViewById(R.id.searching_models);
        vaahan_model_result = findViewById(R.id.vaahan_model_result);
        // The results stay hidden and the spinner visible until the request succeeds.
        vaahan_model_result.setVisibility(View.GONE);
        searching_models.setVisibility(View.VISIBLE);

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke. Before the response arrives allModels is empty, so
                // the filter shows nothing.
                filter(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        String brandId = getIntent().getStringExtra("type");
        String vehicleType = getIntent().getStringExtra("vehicleType");
        // finish() does not return from onCreate, so the spinner and banner below are still set up
        // before the activity closes.
        if (brandId.equals("") || vehicleType.equals("")) {
            finish();
        } else {
            getModels(brandId,vehicleType);
        }

        oval_half = (ImageView)findViewById(R.id.oval_half);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_gif);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        oval_half.startAnimation(rotateAnim);

        adContainerView = findViewById(R.id.ad_view_vahan_models);
        // Deferred with post so the banner is sized after the container is attached.
        adContainerView.post(() -> loadBanner());

    }

    /**
     * Replaces any earlier banner in the container with a new AdView and keeps it in the field for
     * the activity's lifetime.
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
     * Both sides are lowercased, so "IF" matches "Swift". Empty text matches every model, because
     * contains("") is always true, which restores the full list.
     */
    void filter(String text) {
        List<VaahanModelsBean> temp = new ArrayList();
        for(VaahanModelsBean model : allModels) {

            if(model.getModel_name().toLowerCase().contains(text.toLowerCase())) {
                temp.add(model);
            }
        }
        //update recyclerview
        updateList(temp);
    }
    /**
     * Rebuilds the adapter and layout manager on every call. allModels is left untouched.
     */
    public void updateList(List<VaahanModelsBean> list) {
        // Only the shown list is swapped; a new adapter is created rather than the old one being
        // updated.
        modelsBean = list;

        modelsAdapter = new VaahanModelsAdapter(modelsBean, VaahanModels.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(VaahanModels.this);
        modelList.setLayoutManager(mLayoutManager);
        modelList.setItemAnimator(new DefaultItemAnimator());
        modelList.setAdapter(modelsAdapter);

    }


    /**
     * An empty auth key closes the activity without sending any request.
     */
    private void getModels(String brandId, String vehicleType) {

        String auth = AppHelper.getInstance().authorizationEncodedKey(this);
        if (!auth.equals("")){
            AsyncHttpClient client = new AsyncHttpClient();

            // The "type" extra, the brand id, is sent as brnad_id. For example, vehicle type
            // "2" and brand "5" give "brnad_type:2~brnad_id:5".
            String fp = "brnad_type:"+vehicleType+"~brnad_id:"+brandId;
            byte[] data = fp.getBytes();
            // Base64.DEFAULT wraps lines with '\n', so the encoded text is made single-line before
            // and after insertAT.
            byte[] binary = Base64.encode(data, Base64.DEFAULT);
            String body = null;
            try {
                body = new String(binary, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The cookie parameter is the single-line Base64 text after AppHelper.insertAT inserts
            // "a" with 1.
            String cookie = AppHelper.insertAT(body.replaceAll("\n",""),"a",1).replaceAll("\n","");
            RequestParams requestParams = new RequestParams();
            requestParams.add("cookie",cookie);
            requestParams.add("auth",auth);


            // Timeout is 70000 ms, that is 70 seconds.
            client.setTimeout(70000);
            // Callbacks run on the main thread, where this handler was created, so they may update
            // views directly.
            client.post(CloudDatabase.getFirebase().getModelsAPI(), requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {

                    try {
                        String responseBody = new String(response);
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // Any status other than "1" (e.g. no models for the brand) closes with a
                        // toast.
                        if (jsonObject.getString("status").equals("1")) {

                            // An empty array with status "1" still shows the result layout,
                            // holding an empty list.
                            JSONArray jsonArray = jsonObject.getJSONArray("brandModelsList");
                            for (int i = 0; i < jsonArray.length(); i++) {

                                // Both branches read the image from cmm_main_image_link. Every
                                // other field comes from cbm_ keys for type "1" and from bbm_ keys
                                // for any other type; a missing key throws into the catch.
                                if (vehicleType.equals("1")){
                                    JSONObject items = jsonArray.getJSONObject(i);
                                    modelsBean.add(new VaahanModelsBean(items.getString("cbm_name"),items.getString("cbm_id"),items.getString("cmm_main_image_link"),items.getString("cbm_cb_id"),items.getString("cbm_price"),items.getString("cbm_horse_power"),items.getString("cbm_mileage"),items.getString("cbm_fuel_type"),vehicleType));
                                } else {
                                    JSONObject items = jsonArray.getJSONObject(i);
                                    modelsBean.add(new VaahanModelsBean(items.getString("bbm_name"),items.getString("bbm_id"),items.getString("cmm_main_image_link"),items.getString("bbm_bb_id"),items.getString("bbm_price"),items.getString("bbm_horse_power"),items.getString("bbm_mileage"),items.getString("bbm_fuel_type"),vehicleType));
                                }
                            }
                            // From here on allModels holds the full list. Later filtering
                            // assigns new lists to modelsBean, so this one stays complete.
                            allModels = modelsBean;
                            // Same adapter setup as updateList, done here on the full list before
                            // the spinner is swapped for the results.
                            modelsAdapter = new VaahanModelsAdapter(modelsBean, VaahanModels.this);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(VaahanModels.this);
                            modelList.setLayoutManager(mLayoutManager);
                            modelList.setItemAnimator(new DefaultItemAnimator());
                            modelList.setAdapter(modelsAdapter);
                            vaahan_model_result.setVisibility(View.VISIBLE);
                            searching_models.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(VaahanModels.this,"Try another model",Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } catch (Exception e) {
                        // Parse errors and missing keys end here and close the activity with the
                        // same toast as a failed request.
                        System.out.println("e"+e);
                        Toast.makeText(VaahanModels.this,"Try another model",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
                    Toast.makeText(VaahanModels.this,"Try another model",Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }else {
            // Reached when authorizationEncodedKey returns an empty string.
            finish();
        }

    }
}
