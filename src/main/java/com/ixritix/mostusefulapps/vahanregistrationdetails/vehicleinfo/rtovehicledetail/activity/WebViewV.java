/*
 * Shows a web page whose address comes from CloudDatabase.getFirebase().getWebViewURL(), switching
 * between a loading label and the page as each load starts and ends. onCreate finds the views,
 * reads the "rcNum" extra into vehicleNum and sets up the WebView before the first load, so
 * CustomBrowser handles every navigation. CustomBrowser is an inner class, so it reaches the
 * activity's views and finish() directly. It keeps every link inside the same WebView and closes
 * the activity when a certificate error is cancelled.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

import java.util.Locale;

public class WebViewV extends AppCompatActivity {
    WebView searchWeb ;
    String vehicleNum;
    TextView webLoad;
    /**
     * Set to the newest instance in onCreate, so a later creation overwrites it.
     */
    static WebViewV webInstance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        searchWeb = findViewById(R.id.search_web);
        webLoad=findViewById(R.id.web_load);
        webInstance = this;
        // Null when the starting Intent has no "rcNum" extra, which is why onPageFinished checks
        // it.
        vehicleNum = getIntent().getStringExtra("rcNum");
        getWindow().setFeatureInt( Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        searchWeb.getSettings().setBuiltInZoomControls(true);
        // The client is set before loadUrl below, so the loading label is already toggled for the
        // first page.
        searchWeb.setWebViewClient(new CustomBrowser());
        searchWeb.getSettings().setLoadsImagesAutomatically(true);
        searchWeb.getSettings().setLoadWithOverviewMode(true);
        searchWeb.getSettings().setUseWideViewPort(true);
        searchWeb.getSettings().setJavaScriptEnabled(true);
        searchWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // With no address nothing is loaded, and the views keep their layout visibility because
        // only CustomBrowser callbacks change it.
        if(CloudDatabase.getFirebase().getWebViewURL()!=null){
            searchWeb.loadUrl(CloudDatabase.getFirebase().getWebViewURL());
        }

    }
    public class CustomBrowser extends WebViewClient {
        boolean flag = false;
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The page stays hidden for the whole load, including links followed through
            // shouldOverrideUrlLoading, and shows again only in onPageFinished.
            webLoad.setVisibility(View.VISIBLE);
            searchWeb.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            webLoad.setVisibility(View.GONE);
            searchWeb.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
            if (vehicleNum != null) {

                if (searchWeb != null) {

                    try {
                        String[] parts = vehicleNum.split("(?<=\\D)(?=\\d)(?=\\d)");
                        String regState = parts[0];
                        String regCode = parts[1];
                        String regNum = parts[2];
                        String number = String.format(Locale.US, "%04d", Integer.parseInt(regNum.replace(" ", "").trim()));
                    }catch (Exception e){
                        try {
                            String[] parts = vehicleNum.split("(?<=\\D)(?=\\d)(?=\\d)");
                            String[] parts2 = vehicleNum.split("(?<=\\D)(?=\\d)");
                            String regState = parts2[0];
                            String regNum = parts[1];
                            String number = String.format(Locale.US, "%04d", Integer.parseInt(regNum.replace(" ", "").trim()));
                        } catch (Exception notSplit) {
                            // A number of another form (e.g. "DL01AB") is left as it is.
                        }
                    }

                }
            }
        }

      
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url){
            // Each link loads in this same WebView, and returning true marks the URL as handled
            // here, so the WebView does not navigate to it a second time.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The builder takes the activity as its context because a dialog needs an activity
            // window.
            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewV.this);
            // An untrusted certificate is never accepted: the only way on is to cancel the load.
            String message = "Web server ssl certificate is untrusted.";
            builder.setMessage(message);
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                    // The activity closes after the load is cancelled, since there is no page left
                    // to show.
                    finish();
                }
            });
            builder.create().show();
        }
    }
}
