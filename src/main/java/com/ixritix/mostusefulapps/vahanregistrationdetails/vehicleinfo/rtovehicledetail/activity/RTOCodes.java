/*
 * Sends the state extra to the codes URL from the CloudDatabase config and lists the RTO offices
 * that come back. The POST is asynchronous, so onCreate returns with an empty recycler, and the
 * handler fills it later on the thread that made the request. Each row becomes a CodesBean with
 * five string fields, in server order, and the list is handed to CodesAdapter. Every outcome
 * except a status of "1" with well-formed rows ends in the same toast and finish.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CodesBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.CodesAdapter;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the RTO codes for the "state" extra (a state name, or a city id from FuelCity). The
 * answer is {"status":"1","codes":[...]}; any other status, a parse error or a failed request
 * toasts and closes the screen.
 */
public class RTOCodes extends AppCompatActivity {
    RecyclerView codes_recycler;
    /**
     * The list is filled once per activity instance, only inside onSuccess, and only read after
     * the whole array has been parsed.
     */
    private List<CodesBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_codes);
        codes_recycler = findViewById(R.id.codes_recycler);

        RequestParams requestParams = new RequestParams();
        // The caller must put the "state" extra; nothing here checks it before it is sent as the
        // "state" form field.
        requestParams.add("state", getIntent().getStringExtra("state"));
        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is in milliseconds, so a request can wait up to 70 seconds before onFailure
        // runs.
        client.setTimeout(70000);
        client.post(CloudDatabase.getFirebase().getCodesUrl(), requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(response));
                    // status is compared as a string. A missing status or codes key throws
                    // JSONException, which is caught below.
                    if (jsonObject.getString("status").equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("codes");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject items = jsonArray.getJSONObject(i);
                            // All five keys are read with getString, so a row lacking any one of
                            // them, say rto_phone, throws and closes the screen even though
                            // earlier rows were parsed.
                            list.add(new CodesBean(items.getString("rto_code"), items.getString("rto_name"), items.getString("rto_address"),
                                    items.getString("rto_pin"), items.getString("rto_phone")));
                        }
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(RTOCodes.this);
                        codes_recycler.setLayoutManager(mLayoutManager);
                        codes_recycler.setItemAnimator(new DefaultItemAnimator());
                        codes_recycler.setAdapter(new CodesAdapter(list, RTOCodes.this));
                        // Returning here is the only way to skip the toast and finish below.
                        return;
                    }
                } catch (Exception e) {
                    // A parse error is only printed and then falls through to the same toast and
                    // finish as a bad status.
                    System.out.println("e" + e);
                }
                Toast.makeText(RTOCodes.this, "Try after some time", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
                // Runs for network errors, timeouts and HTTP error codes; the body is ignored.
                Toast.makeText(RTOCodes.this, "Try after some time", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
