/*
 * Sends the entered mobile number to a login-check URL taken from CloudDatabase and, depending on
 * the JSON reply, opens the Otp screen. It goes there directly for login, or for registration
 * after a second, register request. The click handler validates the number, fires oldUserReg and
 * then shows the shared progress dialog, which each later branch dismisses directly or through
 * showFailDialog. An HTML page, an unparsable reply or a network failure calls
 * setUserLogin("false") and shows a dialog whose only button finishes this screen.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends AppCompatActivity {
    Button sendOtp;
    TextView entered_mobile;
    /**
     * Empty unless the launching intent carries "fromS"; it is forwarded unchanged to Otp under
     * the same extra name.
     */
    String fromScreen = "";
    Dialog dialogF;
    /**
     * Created on each valid click, right after the request is fired. The response callbacks
     * dismiss it, so they depend on it being assigned by the time they run.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sendOtp = findViewById(R.id.sendOtp);
        entered_mobile = findViewById(R.id.entered_mobile);
        if (getIntent().hasExtra("fromS")) {
            fromScreen = getIntent().getStringExtra("fromS");
        }
        sendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entered_mobile.getText().toString().equals("")) {
                    entered_mobile.setError("Enter mobile number");
                } else {
                    // Accepts exactly 10 characters of any kind. For example, "98765" and
                    // "98765432101" are rejected, while "98765abcde" passes this check.
                    if (entered_mobile.getText().toString().length() < 10 || entered_mobile.getText().toString().length() > 10) {
                        entered_mobile.setError("Wrong mobile number");
                    } else {
                        // The request is fired before the dialog is built; the handlers that
                        // dismiss it run later, when the response arrives.
                        oldUserReg();
                        dialog = new ProgressDialog(Login.this);
                        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        dialog.setTitle("Loading");
                        dialog.setMessage("We are sending OTP");
                        dialog.setIndeterminate(true);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                }
            }
        });

    }

    /**
     * Called only from oldUserReg when the login check answers with status "error". It posts the
     * same number to the register URL and, on success, opens Otp with fromOption "Register".
     */
    private void newUserReg() {

        // If no register URL is configured, no request is sent and the spinner is dismissed.
        if (CloudDatabase.getFirebase().getCheckRegister() != null) {
            RequestParams params = new RequestParams();
            params.add("mobile_number", entered_mobile.getText().toString());
            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("Content-Type", "application/x-www-form-urlencoded");
            client.setTimeout(70000);
            client.post(CloudDatabase.getFirebase().getCheckRegister(), params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String response = new String(responseBody);

                        try {
                            // A reply containing an HTML doctype is treated as a failure instead
                            // of being parsed as JSON.
                            if (!response.contains("<!DOCTYPE html>")) {
                                JSONObject responseJson = new JSONObject(response);
                                // Any status other than "error" counts as success. A reply without
                                // a "status" field throws JSONException and ends in the fail
                                // dialog.
                                if (!responseJson.getString("status").equals("error")) {
                                    dialog.dismiss();
                                    startActivity(new Intent(Login.this, Otp.class).putExtra("fromS", fromScreen).putExtra("fromOption", "Register").putExtra("mNumber", entered_mobile.getText().toString()));
                                    finish();
                                } else {
                                    // The spinner is dismissed but no fail dialog is shown, so the
                                    // user stays on Login and can try again.
                                    Toast.makeText(Login.this, "Try after some time", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                            } else {
                                CloudDatabase.getFirebase().setUserLogin("false");
                                showFailDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CloudDatabase.getFirebase().setUserLogin("false");
                            showFailDialog();
                        }


                    } catch (Exception e) {
                        System.out.println("e" + e);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    System.out.println("error");
                    CloudDatabase.getFirebase().setUserLogin("false");
                    showFailDialog();
                }
            });
        } else {
            Toast.makeText(Login.this, "Try after some time", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    /**
     * Posts the number as form field mobile_number to the check-login URL with a 70-second
     * timeout. A non-error status opens Otp for login. An "error" status moves on to newUserReg,
     * keeping the spinner up across both requests.
     */
    private void oldUserReg() {
        if (CloudDatabase.getFirebase().getCheckLogin() != null) {
            RequestParams params = new RequestParams();
            params.add("mobile_number", entered_mobile.getText().toString());
            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("Content-Type", "application/x-www-form-urlencoded");
            client.setTimeout(70000);
            client.post(CloudDatabase.getFirebase().getCheckLogin(), params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        String response = new String(responseBody);

                        try {
                            if (!response.contains("<!DOCTYPE html>")) {
                                JSONObject responseJson = new JSONObject(response);
                                if (!responseJson.getString("status").equals("error")) {
                                    dialog.dismiss();
                                    startActivity(new Intent(Login.this, Otp.class).putExtra("fromS", fromScreen).putExtra("fromOption", "login").putExtra("mNumber", entered_mobile.getText().toString()));
                                    finish();
                                } else {
                                    // Number not registered yet: try registering it
                                    newUserReg();
                                }
                            } else {
                                CloudDatabase.getFirebase().setUserLogin("false");
                                showFailDialog();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            CloudDatabase.getFirebase().setUserLogin("false");
                            showFailDialog();
                        }


                    } catch (Exception e) {
                        System.out.println("e" + e);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    dialog.dismiss();
                    System.out.println("error");
                    CloudDatabase.getFirebase().setUserLogin("false");
                    showFailDialog();
                }
            });
        }
    }

    /**
     * Dismisses the spinner first. The dialog cannot be cancelled. Its only button dismisses it
     * and finishes Login, returning to the previous screen.
     */
    private void showFailDialog() {
        dialog.dismiss();
        dialogF = new Dialog(this);
        dialogF.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogF.setCancelable(false);
        dialogF.setContentView(R.layout.login_fail);
        Button cancel = dialogF.findViewById(R.id.login_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog before finish so it is not left attached to a closing
                // window; the isFinishing check skips the dismiss once the activity is already
                // closing.
                if (!isFinishing() && dialogF.isShowing()) dialogF.dismiss();
                finish();
            }
        });
        dialogF.show();
    }
}
