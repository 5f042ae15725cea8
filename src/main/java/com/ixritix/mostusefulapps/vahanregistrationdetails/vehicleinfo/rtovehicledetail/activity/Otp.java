/*
 * Drives the phone-number OTP screen: a resend link asks the server to send a code, and a verify
 * button checks the typed code against a login or a register endpoint. The resend path posts the
 * number to the register endpoint and falls back to the login endpoint when that answers with
 * status "error". A verified code leads to a chain of requests, each started from the previous
 * one's callback: for register only, post a name; then store the token with the device id; then
 * fetch three keys. The session token and those keys are saved to SharedPreferences before the
 * screen closes. All endpoint URLs come from CloudDatabase.getFirebase(), and every callback
 * shares the one spinner field.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class Otp extends AppCompatActivity {
    Button verify;
    EditText entered_otp;
    /**
     * Spinner shared by every request chain; each click replaces it, and callbacks dismiss
     * whichever one was created last.
     */
    ProgressDialog dialog;

    /**
     * Failure dialog from showFailDialog; it is kept in a field so its own button handler can
     * check and dismiss it.
     */
    Dialog dialogF;
    TextView resend_sms;
    /**
     * Wires the two click handlers; nothing is sent until the user taps one of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        verify=findViewById(R.id.verify);
        entered_otp=findViewById(R.id.entered_otp);


        resend_sms=findViewById(R.id.resend_sms);
        resend_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new ProgressDialog(Otp.this);
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setTitle("Loading");
                dialog.setMessage("We are sending OTP");
                dialog.setIndeterminate(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // The spinner is created before the request, so newUserReg's callbacks always find
                // it assigned.
                newUserReg();
            }
        });
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the mNumber extra a tap does nothing at all, and no spinner appears.
                if(getIntent().hasExtra("mNumber")){
                    // Exactly "login" picks the login check; any other fromOption value picks the
                    // register check.
                    if(getIntent().getStringExtra("fromOption").equals("login")){
                        checkOtp();
                    } else{
                        checkOtpRegsiter();
                    }


                    // The spinner is built after the request is started. The response handler runs
                    // on a later main-thread turn, so the field is set by the time a callback
                    // dismisses it.
                    dialog = new ProgressDialog(Otp.this);
                    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    dialog.setTitle("Verifying");
                    dialog.setMessage("We are verifying OTP");
                    dialog.setIndeterminate(true);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        });
    }

    /**
     * Posts the number and typed code to the new-user check URL. A non-error status goes on to
     * registerName; an "error" status lets the user retry.
     */
    private void checkOtpRegsiter() {

        // When the URL is null no request goes out and no callback runs.
        if(CloudDatabase.getFirebase().getCheckNewOtp()!=null) {
            RequestParams requestParams=new RequestParams();
            requestParams.add("mobile_number",getIntent().getStringExtra("mNumber"));
            requestParams.add("otp",entered_otp.getText().toString());
            AsyncHttpClient asyncHttpClient =new AsyncHttpClient();
            asyncHttpClient.addHeader("Content-Type","application/x-www-form-urlencoded");
            // 70000 ms, a 70-second timeout for the request.
            asyncHttpClient.setTimeout(70000);
            asyncHttpClient.post(CloudDatabase.getFirebase().getCheckNewOtp(),requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String res=new String(responseBody);
                        try {
                            // Parsing comes first, so an HTML body usually throws here and takes
                            // the JSONException path, which ends the same way as the DOCTYPE
                            // branch: login flag set to "false" and the fail dialog.
                            JSONObject jsonObject =new JSONObject(res);

                            if (res.contains("<!DOCTYPE html>")) {
                                CloudDatabase.getFirebase().setUserLogin("false");
                                showFailDialog();
                            } else {
                                // Any status other than "error" counts as a pass. A missing status
                                // key throws JSONException and leads to the fail dialog.
                                if(!jsonObject.getString("status").equals("error")) {
                                    registerName();
                                } else{
                                    Toast.makeText(Otp.this, "Please enter valid OTP",Toast.LENGTH_SHORT).show();
                                    // Dismissing the spinner leaves the screen open so a corrected
                                    // code can be submitted.
                                    dialog.dismiss();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CloudDatabase.getFirebase().setUserLogin("false");
                            showFailDialog();
                        }
                    } catch (Exception e) {
                        // Catches anything other than a parse error raised while handling the
                        // body, and closes the screen.
                        System.out.println("e"+e);
                        Otp.this.finish();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    System.out.println("error");
                    CloudDatabase.getFirebase().setUserLogin("false");
                    showFailDialog();
                }
            });
        }

    }

    /**
     * Second step of registration: posts the number with a fixed name string. On success it saves
     * the returned token and continues to storeTokenInDB.
     */
    private void registerName(){
        if(CloudDatabase.getFirebase().getCheckNameRegister()!=null) {
            RequestParams requestParams=new RequestParams();
            requestParams.add("mobile_number",getIntent().getStringExtra("mNumber"));
            requestParams.add("name","bellbottom");
            AsyncHttpClient asyncHttpClient =new AsyncHttpClient();
            asyncHttpClient.addHeader("Content-Type","application/x-www-form-urlencoded");
            asyncHttpClient.setTimeout(70000);
            asyncHttpClient.post(CloudDatabase.getFirebase().getCheckNameRegister(),requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String res=new String(responseBody);
                        try {
                            JSONObject jsonObject =new JSONObject(res);
                            if(!jsonObject.getString("status").equals("error")) {
                                // The token is nested under user_info; a missing object or key
                                // throws and closes the screen with a toast.
                                JSONObject get_details=jsonObject.getJSONObject("user_info");
                                String authToken = get_details.getString("token");
                                // The number and the token go to two separate preference files,
                                // VAHAN_MOBILE under "mobile" and VAHAN_OTP under "token". apply()
                                // updates memory at once and writes to disk in the background.
                                SharedPreferences getMobile=getSharedPreferences("VAHAN_MOBILE",MODE_PRIVATE);
                                SharedPreferences.Editor editor=getMobile.edit();
                                editor.putString("mobile",getIntent().getStringExtra("mNumber"));
                                editor.apply();

                                SharedPreferences getAuth=getSharedPreferences("VAHAN_OTP",MODE_PRIVATE);
                                SharedPreferences.Editor authSave=getAuth.edit();
                                authSave.putString("token",authToken);
                                authSave.apply();

                                // The spinner stays up here; getAuthTok dismisses it at the end of
                                // the chain.
                                storeTokenInDB(getIntent().getStringExtra("mNumber"),authToken);
                            } else{
                                Toast.makeText(Otp.this, "Please enter valid OTP",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Otp.this, "Try after some time", Toast.LENGTH_SHORT).show();
                            Otp.this.finish();
                        }
                    } catch (Exception e) {
                        System.out.println("e"+e);
                        Otp.this.finish();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    System.out.println("error");
                    // Unlike the OTP checks, a transport failure here just closes the screen
                    // without the fail dialog.
                    Toast.makeText(Otp.this, "Try after some time", Toast.LENGTH_SHORT).show();
                    Otp.this.finish();
                }
            });
        }
    }

    /**
     * Login counterpart of checkOtpRegsiter. A passing code saves the number and token and goes
     * straight to storeTokenInDB, skipping the name step.
     */
    private void checkOtp() {

        if(CloudDatabase.getFirebase().getVerifyOTP()!=null) {
            RequestParams requestParams=new RequestParams();
            requestParams.add("mobile_number",getIntent().getStringExtra("mNumber"));
            requestParams.add("otp",entered_otp.getText().toString());
            AsyncHttpClient asyncHttpClient =new AsyncHttpClient();
            asyncHttpClient.addHeader("Content-Type","application/x-www-form-urlencoded");
            asyncHttpClient.setTimeout(70000);
            asyncHttpClient.post(CloudDatabase.getFirebase().getVerifyOTP(),requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String res=new String(responseBody);
                        try {
                            JSONObject jsonObject =new JSONObject(res);

                            if (res.contains("<!DOCTYPE html>")) {
                                CloudDatabase.getFirebase().setUserLogin("false");
                                showFailDialog();
                            } else {
                                if(!jsonObject.getString("status").equals("error")) {
                                    JSONObject get_details=jsonObject.getJSONObject("user_info");
                                    String authToken = get_details.getString("token");
                                    SharedPreferences getMobile=getSharedPreferences("VAHAN_MOBILE",MODE_PRIVATE);
                                    SharedPreferences.Editor editor=getMobile.edit();
                                    editor.putString("mobile",getIntent().getStringExtra("mNumber"));
                                    editor.apply();

                                    SharedPreferences getAuth=getSharedPreferences("VAHAN_OTP",MODE_PRIVATE);
                                    SharedPreferences.Editor authSave=getAuth.edit();
                                    authSave.putString("token",authToken);
                                    authSave.apply();

                                    storeTokenInDB(getIntent().getStringExtra("mNumber"),authToken);
                                } else{
                                    // The msg text is compared exactly. Only that one message gets
                                    // the daily-limit Snackbar; any other error message gets the
                                    // invalid-OTP toast.
                                    String response=jsonObject.getString("msg");
                                    if(response.equals("Verify Otp Limit Exceed For Today!")){
                                        // The Snackbar is attached to the window's root view
                                        // because the layout exposes no dedicated anchor view
                                        // here.
                                        Snackbar snackbar = Snackbar.make(Otp.this.getWindow().getDecorView().getRootView(), "Otp Limit Exceed For Today!", Snackbar.LENGTH_LONG);
                                        snackbar.show();

                                    }else {
                                        Toast.makeText(Otp.this, "Please enter valid OTP",Toast.LENGTH_SHORT).show();
                                    }
                                    // Runs for both error messages, so the user can try again or
                                    // leave.
                                    dialog.dismiss();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CloudDatabase.getFirebase().setUserLogin("false");
                            showFailDialog();
                        }
                    } catch (Exception e) {
                        System.out.println("e"+e);
                        Otp.this.finish();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    System.out.println("error");
                    // The spinner is dismissed before the fail dialog shows. Closing that dialog
                    // finishes the screen.
                    dialog.dismiss();
                    Toast.makeText(Otp.this, "Try after some time", Toast.LENGTH_SHORT).show();
                    CloudDatabase.getFirebase().setUserLogin("false");
                    showFailDialog();
                }
            });
        }
    }

    /**
     * Last step of the chain: posts the number and token, then decrypts the reply before reading
     * it. On status 200 it saves three keys, each to its own preference file.
     */
    private void getAuthTok(String mNumber,String token){
        if(CloudDatabase.getFirebase().getCheckTokens()!=null) {
            RequestParams requestParams=new RequestParams();
            requestParams.add("mobile_number",mNumber);
            requestParams.add("auth_token",token);
            AsyncHttpClient asyncHttpClient =new AsyncHttpClient();
            asyncHttpClient.addHeader("Content-Type","application/x-www-form-urlencoded");
            asyncHttpClient.setTimeout(70000);
            asyncHttpClient.post(CloudDatabase.getFirebase().getCheckTokens(),requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String res=new String(responseBody);
                        // The body is AES ciphertext. The key is derived by AppHelper.abc from a
                        // value in the CloudDatabase config, and a decrypt failure falls into the
                        // outer catch, which closes the screen.
                        String response= AES.decrypt(res, AppHelper.getInstance().abc(CloudDatabase.getFirebase().getMpInterstitialID()));
                        try {
                            JSONObject jsonObject =new JSONObject(response);
                            // This endpoint signals success with the integer 200, while the other
                            // endpoints use a string status compared with "error".
                            if(jsonObject.getInt("status")==200) {
                                String headerauth_tok=jsonObject.getString("headerauthtoken");
                                String apirckey=jsonObject.getString("apirckey");
                                String aeskey=jsonObject.getString("AESkey");

                                // The files and keys are VAHAN_HEAD/"headAuth",
                                // VAHAN_APIRIC/"apir" and VAHAN_ASKEY/"ASK"; whatever reads them
                                // must use these exact names.
                                SharedPreferences headAuth=Otp.this.getSharedPreferences("VAHAN_HEAD",MODE_PRIVATE);
                                SharedPreferences.Editor headAuth_edit=headAuth.edit();
                                headAuth_edit.putString("headAuth",headerauth_tok);
                                headAuth_edit.apply();

                                SharedPreferences apiric=Otp.this.getSharedPreferences("VAHAN_APIRIC",MODE_PRIVATE);
                                SharedPreferences.Editor apiEdit=apiric.edit();
                                apiEdit.putString("apir",apirckey);
                                apiEdit.apply();

                                SharedPreferences askey=Otp.this.getSharedPreferences("VAHAN_ASKEY",MODE_PRIVATE);
                                SharedPreferences.Editor askeyEdit=askey.edit();
                                askeyEdit.putString("ASK",aeskey);
                                askeyEdit.apply();
                                // The spinner is dismissed only after all three keys are saved.
                                dialog.dismiss();

                                // Both values of fromS close the screen. Without that extra the
                                // screen stays open with the spinner gone.
                                if(Otp.this.getIntent().hasExtra("fromS")){
                                    if(Otp.this.getIntent().getStringExtra("fromS").equals("expire")){
                                        Otp.this.finish();
                                    }else{
                                        Otp.this.finish();
                                    }
                                }

                            } else{
                                Toast.makeText(Otp.this, "Try after some time", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                Otp.this.finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Otp.this, "Try after some time", Toast.LENGTH_SHORT).show();
                            Otp.this.finish();
                        }
                    } catch (Exception e) {
                        System.out.println("e"+e);
                        Otp.this.finish();
                    }
                }

                // A failed key request ends like a refused one: toast, spinner dismissed, screen
                // closed, so the search asks for a login again.
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    System.out.println("error");
                    Toast.makeText(Otp.this, "Try after some time", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    Otp.this.finish();
                }
            });
        }
    }

    /**
     * Registers the token against this device's ANDROID_ID, then always calls getAuthTok, whether
     * the store request succeeds or fails.
     */
    public void storeTokenInDB(String mobileNumber,String token) {

        // ANDROID_ID is the per-device identifier from Settings.Secure, sent as device_id.
        String android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);


        if(CloudDatabase.getFirebase().getStoreToken()!=null) {
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams requestParams = new RequestParams();
            // These keys are spelled "mobilenumber" and "token", unlike "mobile_number" in the
            // other requests.
            requestParams.put("mobilenumber", mobileNumber);
            requestParams.put("token",token);
            requestParams.put("device_id", android_id);
            // No timeout or content-type header is set here, so the library defaults apply.
            client.post(CloudDatabase.getFirebase().getStoreToken(), requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                    getAuthTok(mobileNumber,token);

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // The failure is only logged; the chain carries on to the key request
                    // regardless.
                    System.out.println(error.getMessage());
                    getAuthTok(mobileNumber,token);
                }
            });
        }
    }

    /**
     * Resend step: posts the number to the register check URL. A non-error status means the code
     * was sent and the spinner is dismissed; "error" hands over to oldUserReg.
     */
    private void newUserReg(){
        if(CloudDatabase.getFirebase().getCheckRegister()!=null){
            RequestParams requestParams = new RequestParams();
            requestParams.add("mobile_number", getIntent().getStringExtra("mNumber"));
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            asyncHttpClient.addHeader("Content-Type", "application/x-www-form-urlencoded");
            asyncHttpClient.setTimeout(70000);
            asyncHttpClient.post(CloudDatabase.getFirebase().getCheckRegister(), requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String res = new String(responseBody);

                        try {
                            JSONObject jsonObject = new JSONObject(res);

                            if (jsonObject.getString("status").equals("error")) {
                                // The spinner stays up while oldUserReg's request runs; that
                                // method dismisses it.
                                oldUserReg();

                            } else {
                                dialog.dismiss();


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Otp.this, "Try after some time", Toast.LENGTH_SHORT).show();
                            Otp.this.finish();
                        }
                    } catch (Exception e) {
                        // This outer catch only logs and leaves the screen and spinner as they
                        // are.
                        System.out.println("e" + e);
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    System.out.println("error");
                    Toast.makeText(Otp.this, "Try after some time", Toast.LENGTH_SHORT).show();
                    Otp.this.finish();

                }
            });
        }

    }

    /**
     * Fallback resend for an already registered number, posting to the login check URL.
     */
    private void oldUserReg(){
        if(CloudDatabase.getFirebase().getCheckLogin()!=null){
            RequestParams requestParams = new RequestParams();
            requestParams.add("mobile_number", getIntent().getStringExtra("mNumber"));
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            asyncHttpClient.addHeader("Content-Type", "application/x-www-form-urlencoded");
            asyncHttpClient.setTimeout(70000);
            asyncHttpClient.post(CloudDatabase.getFirebase().getCheckLogin(), requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String res = new String(responseBody);

                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            // Only a non-error status dismisses the spinner; an "error" status
                            // leaves it showing with no message.
                            if (!jsonObject.getString("status").equals("error")) {
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Otp.this, "Try after some time", Toast.LENGTH_SHORT).show();
                            Otp.this.finish();
                        }
                    } catch (Exception e) {
                        System.out.println("e" + e);
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    System.out.println("error");
                    Toast.makeText(Otp.this, "Try after some time", Toast.LENGTH_SHORT).show();
                    Otp.this.finish();

                }
            });
        }
    }

    /**
     * Builds a fresh, non-cancelable dialog on each call, so back presses and outside taps cannot
     * close it; only its cancel button can, and that button also closes the screen.
     */
    private void showFailDialog(){
        dialogF=new Dialog(Otp.this);
        dialogF.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogF.setCancelable(false);
        dialogF.setContentView(R.layout.login_fail);
        Button login_cancel=dialogF.findViewById(R.id.login_cancel);
        login_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing before finish keeps the dialog window from outliving the activity;
                // the checks skip the dismiss when the activity is already finishing or the dialog
                // is gone.
                if (!Otp.this.isFinishing()) {
                    if (dialogF.isShowing()) {
                        dialogF.dismiss();
                    }
                }
                Otp.this.finish();
            }
        });
        dialogF.show();
    }
}
