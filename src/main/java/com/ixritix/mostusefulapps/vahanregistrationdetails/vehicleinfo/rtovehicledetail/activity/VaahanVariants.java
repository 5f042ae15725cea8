/*
 * Shows the variants and colours of one vehicle model. It reads brand ID, model ID, vehicle type
 * and model name from the launching Intent, then posts an encoded cookie and an auth key to a
 * remote variants endpoint. On a response whose status is "1" it fills the price, image and two
 * horizontal lists, then swaps the loading view for the result view. Any other status, parse error
 * or request failure shows the same toast and closes the screen. A banner ad is loaded separately,
 * deferred until its container view has been posted to.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.Intent;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.ColorsBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.VaahanVariantBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.ColorsAdapter;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.VaahanVariantAdapter;
import com.bumptech.glide.Glide;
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

public class VaahanVariants extends AppCompatActivity {
    private TextView variantBname;
    private TextView nameVariant;
    private TextView priceVariant;
    private LinearLayout variantLay;
    private LinearLayout colorsLay;
    private ImageView imageVariant;
    private ImageView goBack;
    /**
     * variantList holds model variants and colorsList holds colour swatches; both get a horizontal
     * LinearLayoutManager only when a successful response arrives.
     */
    private RecyclerView variantList,colorsList;
    /**
     * vaahan_variants_result stays hidden and searching_variants stays visible until onSuccess has
     * built both lists.
     */
    private LinearLayout vaahan_variants_result,searching_variants;
    private TextView loadingVariants;
    private ImageView oval_half;

    private VaahanVariantAdapter variantAdapter;
    private ColorsAdapter colorAdapter;

    /**
     * Both lists are filled only inside onSuccess and handed to their adapters by reference;
     * getVariants runs once per onCreate, so each list starts empty.
     */
    private List<ColorsBean> colorsBean = new ArrayList<>();
    private List<VaahanVariantBean> variantBean = new ArrayList<>();
    private AdView adViewBanner1;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaahan_variants);
        vaahan_variants_result=findViewById(R.id.vaahan_variants_result);
        searching_variants=findViewById(R.id.searching_variants);
        variantList=findViewById(R.id.variants_recycler);
        nameVariant=findViewById(R.id.name_variant);
        priceVariant=findViewById(R.id.price_variant);
        imageVariant=findViewById(R.id.image_variant);
        colorsLay=findViewById(R.id.colors_lay);
        variantLay=findViewById(R.id.variant_lay);
        variantBname=findViewById(R.id.variant_bname);
        colorsList=findViewById(R.id.colors_recycler);

        goBack=findViewById(R.id.back);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VaahanVariants.this.finish();
            }
        });
        // A missing extra gives null here; concatenating null into cookieData produces the text
        // "null" rather than an exception.
        Intent intent=getIntent();
        String brandId=intent.getStringExtra("bID");
        String modelId=intent.getStringExtra("mID");
        String vehicleType=intent.getStringExtra("vtype");
        String modelName=intent.getStringExtra("name");
        variantBname.setText(modelName);
        // The request is asynchronous, so the spinner animation below starts before any response
        // can arrive.
        getVariants(brandId,modelId,vehicleType,modelName);
        oval_half=findViewById(R.id.oval_half);

        // Repeats without end; it is never stopped explicitly, so it stays active until
        // searching_variants is hidden or the activity finishes.
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_gif);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        oval_half.startAnimation(rotateAnimation);
        adContainerView = findViewById(R.id.ad_view_variants);
        // Posting defers loadBanner until the container has been through the view queue, so the
        // size helper can read the view after it is laid out.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });
    }
    /**
     * Each call builds a fresh AdView; removeAllViews clears any earlier ad so the container never
     * holds two.
     */
    private void loadBanner() {
        adViewBanner1 = new AdView(this);
        adViewBanner1.setAdUnitId(getString(R.string.admob_banner_ad));

        adContainerView.removeAllViews();
        adContainerView.addView(adViewBanner1);

        AdSize adSize = AppHelper.getAdSize(this, adContainerView);
        adViewBanner1.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adViewBanner1.loadAd(adRequest);
    }

    /**
     * Builds the request from the four Intent values; modelName is used only for display in the
     * callback, and brandId and vehicleType are also copied into every variant entry.
     */
    private void getVariants(String brandId, String modelId, String vehicleType, String modelName) {
        String auth=AppHelper.getInstance().authorizationEncodedKey(VaahanVariants.this);
        // With vehicleType "2", modelId "15" and brandId "7" this gives
        // "brnad_type:2~brnad_model_id:15~brnad_id:7"; the key spellings are part of the request
        // format as written.
        String cookieData="brnad_type:"+vehicleType+"~brnad_model_id:"+modelId+"~brnad_id:"+brandId;
        String base64 = null;
        byte[] data = cookieData.getBytes();
        // Base64.DEFAULT breaks output into lines and ends it with a newline, so the newline
        // removal below is what makes the cookie a single token.
        byte[] encodeByte = Base64.encode(data, Base64.DEFAULT);
        try {
            // UTF-8 is always available on Android, so base64 is set in practice. If it stayed
            // null, the replaceAll below would throw.
            base64 = new String(encodeByte, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The request cookie is the Base64 payload with an extra "a" inserted at position 1
        String cookie=AppHelper.insertAT(base64.replaceAll("\n", ""),"a",1).replaceAll("\n", "");
        // Sent as form fields named cookie and auth in the POST body.
        RequestParams params=new RequestParams();
        params.add("cookie",cookie);
        params.add("auth",auth);
        AsyncHttpClient client=new AsyncHttpClient();
        // Timeout in milliseconds, i.e. 70 seconds.
        client.setTimeout(70000);
        client.post(CloudDatabase.getFirebase().getVariantsAPI(), params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // Decoded with the platform default charset; a null body throws here and falls
                    // into the catch, which closes the screen.
                    String responseString=new String(responseBody);
                    JSONObject respObj= new JSONObject(responseString);

                    // getString throws if "status" is absent, which also leads to the catch path.
                    String status=respObj.getString("status");
                    // Any other status (e.g. no data for the model) closes with a toast.
                    if(status.equals("1")) {
                        JSONArray variantsArray = respObj.getJSONArray("brandsVarientsList");

                        JSONArray mainArray= respObj.getJSONArray("brandsMainsList");
                        // Only the first element of brandsMainsList is used; an empty array throws
                        // and ends in the toast-and-finish path.
                        JSONObject mainObject=mainArray.getJSONObject(0);
                        String price=mainObject.getString("cmm_main_price").replaceAll("\n","");
                        priceVariant.setText(price);
                        nameVariant.setText(modelName);
                        String imageUrl=mainObject.getString("cmm_main_image_link");
                        // Glide fetches the image asynchronously, so the text fields can show
                        // before the picture.
                        Glide.with(VaahanVariants.this)
                                .load(imageUrl)
                                .into(imageVariant);
                        JSONArray colorsArray= respObj.getJSONArray("brandsColorsList");
                        // A missing key in any colour entry throws and aborts the whole display,
                        // even after earlier entries were added to colorsBean.
                        for(int i=0; i<colorsArray.length(); i++) {
                            JSONObject colorsObject = colorsArray.getJSONObject(i);
                            colorsBean.add(new ColorsBean(
                                    colorsObject.getString("cmc_id"),
                                    colorsObject.getString("cmc_cbm_id"),
                                    colorsObject.getString("cmc_color_name"),
                                    colorsObject.getString("cmc_color_code")

                            ));
                        }
                        colorAdapter=new ColorsAdapter(colorsBean,VaahanVariants.this);
                        LinearLayoutManager colorsmanager = new LinearLayoutManager(VaahanVariants.this,RecyclerView.HORIZONTAL,false);
                        colorsList.setLayoutManager(colorsmanager);
                        colorsList.setItemAnimator(new DefaultItemAnimator());
                        colorsList.setAdapter(colorAdapter);
                        // Variants are parsed after the colour list is already attached, so a bad
                        // variant entry still closes the screen although colours were bound.
                        for(int i=0; i<variantsArray.length(); i++) {
                            JSONObject variantsObject = variantsArray.getJSONObject(i);
                            // Each entry stores the Intent's brandId and vehicleType next to the
                            // server fields.
                            variantBean.add(new VaahanVariantBean(
                                    variantsObject.getString("cmv_name"),
                                    variantsObject.getString("cmv_id"),
                                    variantsObject.getString("cmv_cbm_id"),
                                    brandId,
                                    variantsObject.getString("cmv_price"),
                                    variantsObject.getString("cmv_engine"),
                                    variantsObject.getString("cmv_mileage"),
                                    variantsObject.getString("cmv_fuel_type"),
                                    variantsObject.getString("cmv_ftrs"),
                                    variantsObject.getString("cmv_bspace"),
                                    vehicleType
                            ));
                        }
                        variantAdapter = new VaahanVariantAdapter(variantBean,VaahanVariants.this);
                        LinearLayoutManager manager = new LinearLayoutManager(VaahanVariants.this,RecyclerView.HORIZONTAL,false);
                        variantList.setLayoutManager(manager);
                        variantList.setItemAnimator(new DefaultItemAnimator());
                        variantList.setAdapter(variantAdapter);
                        // Visibility changes only after both adapters are set, so the user never
                        // sees a half-filled result view.
                        vaahan_variants_result.setVisibility(View.VISIBLE);
                        searching_variants.setVisibility(View.GONE);

                    } else {
                        // Any status other than "1" ends here.
                        Toast.makeText(VaahanVariants.this, "Try another variant", Toast.LENGTH_SHORT).show();
                        VaahanVariants.this.finish();
                    }
                }
                catch (Exception e)
                {
                    // Catches every exception from parsing or binding and exits the same way as a
                    // bad status.
                    System.out.println("e"+e);
                    Toast.makeText(VaahanVariants.this, "Try another variant", Toast.LENGTH_SHORT).show();
                    VaahanVariants.this.finish();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // AsyncHttpResponseHandler routes network errors, timeouts and non-2xx responses
                // here, so all of them close the screen with the same message.
                Toast.makeText(VaahanVariants.this,"Try another variant",Toast.LENGTH_SHORT).show();
                VaahanVariants.this.finish();
            }
        });
    }
}
