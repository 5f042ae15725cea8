/*
 * Fetches the list of states with an empty POST to a URL from the CloudDatabase config, then shows
 * one row per state through StateAdapter. The request completes after onCreate returns, so the
 * recycler starts with no layout manager or adapter. Only a status of "1" with a well-formed
 * states array fills the list; every other outcome toasts and finishes the screen.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.StateBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.StateAdapter;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the states for RTO codes. The answer is {"status":"1","states":[...]}; any other status,
 * a parse error or a failed request toasts and closes the screen.
 */
public class RTOStates extends AppCompatActivity {
    RecyclerView states_recycler;
    /**
     * Filled once per activity instance inside onSuccess; a recreated screen starts over with a
     * new request.
     */
    private List<StateBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_states);
        states_recycler = findViewById(R.id.states_recycler);

        RequestParams requestParams = new RequestParams();
        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is in milliseconds, so a request can wait up to 70 seconds before onFailure
        // runs.
        client.setTimeout(70000);
        client.post(CloudDatabase.getFirebase().getFuelStateURl(), requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(response));
                    // status is compared as a string. A missing status or states key throws
                    // JSONException and ends in the toast below.
                    if (jsonObject.getString("status").equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("states");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject items = jsonArray.getJSONObject(i);
                            // Only the "state" key of each row is read and other keys are ignored;
                            // a row without it throws and closes the screen.
                            list.add(new StateBean(items.getString("state")));
                        }
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(RTOStates.this);
                        states_recycler.setLayoutManager(mLayoutManager);
                        states_recycler.setItemAnimator(new DefaultItemAnimator());
                        states_recycler.setAdapter(new StateAdapter(list, RTOStates.this));
                        // Returning here is the only way to skip the toast and finish below.
                        return;
                    }
                } catch (Exception e) {
                    // A parse error is only printed and then handled like a bad status.
                    System.out.println("e" + e);
                }
                Toast.makeText(RTOStates.this, "Try after some time", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
                // Runs for network errors, timeouts and HTTP error codes; the body is ignored.
                Toast.makeText(RTOStates.this, "Try after some time", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
