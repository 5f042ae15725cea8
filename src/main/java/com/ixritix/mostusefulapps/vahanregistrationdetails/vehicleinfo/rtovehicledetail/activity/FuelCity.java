/*
 * Fetches the fuel cities once, when the screen is created, and shows them in a RecyclerView. The
 * request is an empty POST to the URL held by the CloudDatabase config. Its handler runs after
 * onCreate returns, so the recycler has no layout manager or adapter until the answer arrives. On
 * a good answer the JSON rows become FuelBean objects in the list field, which is handed to
 * FuelCitiesAdapter; every other outcome ends in the same toast and finish.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.FuelBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.FuelCitiesAdapter;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the fuel cities. The answer is {"status":"1","cities":[...]}; any other status, a parse
 * error or a failed request toasts and closes the screen.
 */
public class FuelCity extends AppCompatActivity {
    RecyclerView cities_recycler;
    /**
     * Rows are added in server order, once per activity instance; a recreated screen runs onCreate
     * again and sends a new request into a new, empty list.
     */
    private List<FuelBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_city);
        cities_recycler = findViewById(R.id.cities_recycler);

        RequestParams requestParams = new RequestParams();
        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is in milliseconds, so a request can wait up to 70 seconds before onFailure
        // runs.
        client.setTimeout(70000);
        client.post(CloudDatabase.getFirebase().getFuelCity(), requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    // new String(response) uses the platform default charset, which is UTF-8 on
                    // Android.
                    JSONObject jsonObject = new JSONObject(new String(response));
                    // status is compared as a string. A missing status key throws JSONException,
                    // which is caught below and ends in the toast.
                    if (jsonObject.getString("status").equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("cities");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject items = jsonArray.getJSONObject(i);
                            // Every row must have both keys. A row missing one throws, and the
                            // screen closes even if earlier rows were read.
                            list.add(new FuelBean(items.getString("city_id"), items.getString("city_name")));
                        }
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FuelCity.this);
                        cities_recycler.setLayoutManager(mLayoutManager);
                        cities_recycler.setItemAnimator(new DefaultItemAnimator());
                        cities_recycler.setAdapter(new FuelCitiesAdapter(list, FuelCity.this));
                        // Returning here is the only way to skip the toast and finish below; a
                        // status other than "1" falls through to them.
                        return;
                    }
                } catch (Exception e) {
                    // A parse error is only printed and then handled like a bad status.
                    System.out.println("e" + e);
                }
                Toast.makeText(FuelCity.this, "Try after some time", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
                // Runs for network errors, timeouts and HTTP error codes; the body is ignored.
                Toast.makeText(FuelCity.this, "Try after some time", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
