/*
 * Starts a vehicle lookup from a typed or passed-in number and sends the user to another screen
 * based on config, stored keys and the server's answer. searchVehicle saves the number and then
 * either opens WebViewV, opens Login when no token is stored, or calls checkDet. checkDet posts
 * the number with the stored mobile, API key, auth value and header token, and decrypts the reply
 * with the stored AES key. A good result is stored in the recent list and shown in SearchResults;
 * 404 and 401 open RegistrationNotFound and Login. Nothing here closes this screen, so it stays
 * under whichever screen opens.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Looks up a vehicle number. With userLogin "true" the number is checked on the server with the
 * keys Otp saved; otherwise it opens in WebViewV. A "vNum" extra fills the field and searches at
 * once.
 */
public class Search extends AppCompatActivity {
    EditText search_number;
    Button search_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        search_number = findViewById(R.id.search_number);
        search_btn = findViewById(R.id.search_btn);
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchVehicle();
            }
        });
        // The listener is set and the field filled before the search because searchVehicle reads
        // the number from the field, not from the extra.
        if (getIntent().hasExtra("vNum")) {
            search_number.setText(getIntent().getStringExtra("vNum"));
            searchVehicle();
        }
    }

    private void searchVehicle() {
        String vNum = search_number.getText().toString();
        // Only an empty field is rejected. Spaces and lower case pass unchanged to the server and
        // to the web view.
        if (vNum.equals("")) {
            search_number.setError("Enter vehicle number");
            return;
        }
        // authorizationEncodedKey reads the number from here.
        getSharedPreferences("Vaahan_Master", MODE_PRIVATE).edit().putString("Vaahan", vNum).apply();
        // The null check comes first, so a missing config value takes the web view branch. Only
        // the exact text "true" turns on the server lookup.
        if (CloudDatabase.getFirebase().getUserLogin() != null && CloudDatabase.getFirebase().getUserLogin().equals("true")) {
            // An empty or missing token opens Login with fromS "search" before any request is
            // made.
            if (getSharedPreferences("VAHAN_OTP", MODE_PRIVATE).getString("token", "").equals("")) {
                startActivity(new Intent(Search.this, Login.class).putExtra("fromS", "search"));
            } else {
                checkDet(vNum);
            }
        } else {
            startActivity(new Intent(Search.this, WebViewV.class).putExtra("rcNum", vNum));
        }
    }

    private void checkDet(final String vNum) {
        RequestParams params = new RequestParams();
        // Each value comes from its own preferences file; a missing one is sent as an empty
        // string.
        params.add("mobile_number", getSharedPreferences("VAHAN_MOBILE", MODE_PRIVATE).getString("mobile", ""));
        params.add("apirckey", getSharedPreferences("VAHAN_APIRIC", MODE_PRIVATE).getString("apir", ""));
        params.add("rc_no", vNum);
        params.add("auth", AppHelper.getInstance().authorizationEncodedKey(this));
        AsyncHttpClient client = new AsyncHttpClient();
        // headerauthtoken is sent as an HTTP header, not as a form field like the other values.
        client.addHeader("headerauthtoken", getSharedPreferences("VAHAN_HEAD", MODE_PRIVATE).getString("headAuth", ""));
        client.setTimeout(70000);
        client.post(CloudDatabase.getFirebase().getCheckDet(), params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The body is cipher text under the AES key Otp saved.
                    String response = AES.decrypt(new String(responseBody), getSharedPreferences("VAHAN_ASKEY", MODE_PRIVATE).getString("ASK", ""));
                    // Here status is read as an int, unlike the list screens, which compare it to
                    // the string "1"; 200 is the only value that opens results.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("status") == 200) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        // The result is stored before SearchResults opens, so it appears in
                        // RecentSearches even if the user backs out at once. The same object, as
                        // text, becomes the fullSpecs extra.
                        AppHelper.getInstance().storeSearches(result, Search.this);
                        startActivity(new Intent(Search.this, SearchResults.class).putExtra("fullSpecs", result.toString()).putExtra("type", "search"));
                    } else if (jsonObject.getInt("status") == 404) {
                        startActivity(new Intent(Search.this, RegistrationNotFound.class).putExtra("vNum", vNum));
                    } else if (jsonObject.getInt("status") == 401) {
                        // 401 opens Login with fromS "expire"; the stored token is not cleared
                        // here.
                        startActivity(new Intent(Search.this, Login.class).putExtra("fromS", "expire"));
                    } else {
                        // Any other status, for example 500, only toasts; the user stays on this
                        // screen and can search again.
                        Toast.makeText(Search.this, "Try after some time", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A decrypt or parse failure lands here, including a reply that is not cipher
                    // text under the stored key.
                    System.out.println("e" + e);
                    Toast.makeText(Search.this, "Try after some time", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Unlike the list screens, this screen is not closed on failure, so the typed
                // number stays in the field.
                Toast.makeText(Search.this, "Try after some time", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
