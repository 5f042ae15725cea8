/*
 * Requests the brand list for one vehicle type and shows it through VaahanBrandsAdapter. The type
 * from the intent is wrapped into an encoded "cookie" form field, and an auth field from AppHelper
 * goes with it; the answer comes back as plain JSON. The POST is asynchronous, so the recycler
 * stays empty until the handler fills the list. A good answer fills list with BrandsBean rows in
 * server order, and any other outcome toasts and finishes the screen.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.BrandsBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.VaahanBrandsAdapter;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the brands for the "vehicleType" extra ("1" cars, "2" bikes). The answer is
 * {"status":"1","brands":[...]}; any other status, a parse error or a failed request toasts and
 * closes the screen.
 */
public class VaahanBrands extends AppCompatActivity {
    RecyclerView brands_recycler;
    /**
     * Filled once per activity instance, only inside onSuccess.
     */
    private List<BrandsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaahan_brands);
        brands_recycler = findViewById(R.id.brands_recycler);

        RequestParams requestParams = new RequestParams();
        // Encoded as VaahanModels encodes its cookie, e.g. "brnad_type:1".
        byte[] binary = Base64.encode(("brnad_type:" + getIntent().getStringExtra("vehicleType")).getBytes(), Base64.DEFAULT);
        String body = null;
        try {
            body = new String(binary, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The Base64 text goes through AppHelper.insertAT with "a" and 1. Newlines are stripped
        // before and again after that call, so the sent field is a single line whatever insertAT
        // returns.
        requestParams.add("cookie", AppHelper.insertAT(body.replaceAll("\n", ""), "a", 1).replaceAll("\n", ""));
        // The same auth value that Search sends; it is computed when this request is built.
        requestParams.add("auth", AppHelper.getInstance().authorizationEncodedKey(this));
        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is in milliseconds, so a request can wait up to 70 seconds before onFailure
        // runs.
        client.setTimeout(70000);
        client.post(CloudDatabase.getFirebase().getBrandsAPI(), requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(response));
                    // status is compared as a string. A missing status or brands key throws
                    // JSONException, which is caught below.
                    if (jsonObject.getString("status").equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("brands");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject items = jsonArray.getJSONObject(i);
                            // All three keys must be present in every row; a row lacking
                            // brand_image, for example, throws and closes the screen even if
                            // earlier rows were read.
                            list.add(new BrandsBean(items.getString("brand_id"), items.getString("brand_name"), items.getString("brand_image")));
                        }
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(VaahanBrands.this);
                        brands_recycler.setLayoutManager(mLayoutManager);
                        brands_recycler.setItemAnimator(new DefaultItemAnimator());
                        brands_recycler.setAdapter(new VaahanBrandsAdapter(list, VaahanBrands.this));
                        // Returning here is the only way to skip the toast and finish below.
                        return;
                    }
                } catch (Exception e) {
                    // A parse error is only printed and then handled like a bad status.
                    System.out.println("e" + e);
                }
                Toast.makeText(VaahanBrands.this, "Try after some time", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
                // Runs for network errors, timeouts and HTTP error codes; the body is ignored.
                Toast.makeText(VaahanBrands.this, "Try after some time", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
