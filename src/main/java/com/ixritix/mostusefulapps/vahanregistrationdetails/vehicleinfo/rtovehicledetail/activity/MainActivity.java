/*
 * Hosts the bottom-navigation screen that swaps four fragments in one container, starting with
 * VehicleInfo. onCreate also triggers AppHelper's splash interstitial and loads a banner ad when
 * the remote main-banner flag is the string "true". When the server-key flag is "true" with a
 * non-empty URL, it fetches a token and a session value and stores them back into CloudDatabase.
 * Back closes the drawer if it is open; otherwise it leaves this screen and opens ExitAppActivity.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments.Expanses;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments.More;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments.Reminders;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments.VehicleInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.apache.commons.codec.binary.Base64;

public class MainActivity extends AppCompatActivity {
    /**
     * Public so other classes holding this activity can reach the interstitial ads; none of them
     * is assigned in this class.
     */
    public InterstitialAd exitInterstitialAd, remainInterstitialAd, searchInterstitialAd;
    DrawerLayout drawer;
    ImageView drawer_ic;
    private AdView adViewBanner1;
    private FrameLayout adContainerView;
    /**
     * Overwritten on every onCreate, so it refers to the most recently created instance.
     */
    public static MainActivity mainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.bottom_nav_view);

        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        mainActivity = this;
        AppHelper.getInstance().splashInterstitialAD(this);
        loadFragment(new VehicleInfo());

        // Compares remote config strings, so only exactly "true" enables the banner; null or any
        // other text leaves the container empty.
        if (CloudDatabase.getFirebase().getBannerOnMain() != null && CloudDatabase.getFirebase().getBannerOnMain().equals("true")) {
            adContainerView = findViewById(R.id.ad_view_main);
            // post defers loadBanner to a later pass of the main thread, after onCreate has
            // returned and the container is part of the view hierarchy.
            adContainerView
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            loadBanner();
                        }
                    });
        }

        if (CloudDatabase.getFirebase().getKeyOurServer() != null && CloudDatabase.getFirebase().getKeyOurServer().equals("true") &&
                (CloudDatabase.getFirebase().getKeyOurServerURL() != null) && !CloudDatabase.getFirebase().getKeyOurServerURL().equals("")) {
            fetchScrapingKeys();
        }
    }

    /**
     * Replaces whatever the container holds with a new AdView, sizes it through AppHelper from the
     * container, and requests an ad. The ad unit and size are set before loadAd, which requires
     * both.
     */
    private void loadBanner() {
        adViewBanner1 = new AdView(this);
        adViewBanner1.setAdUnitId(this.getString(R.string.admob_banner_ad));

        adContainerView.removeAllViews();
        adContainerView.addView(adViewBanner1);

        AdSize adSize = AppHelper.getAdSize(this, adContainerView);
        adViewBanner1.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        adViewBanner1.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // super.onBackPressed finishes this activity by default, and ExitAppActivity is then
            // started from it to take its place on screen.
            super.onBackPressed();
            startActivity(new Intent(this, ExitAppActivity.class));
        }
    }

    /**
     * Each tap builds a fresh fragment instance. Returning true marks the tapped item as selected,
     * while false for any other id leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    loadFragment(new VehicleInfo());
                    return true;
                case R.id.navigation_dashboard:
                    loadFragment(new Expanses());
                    return true;
                case R.id.navigation_notifications:
                    loadFragment(new Reminders());
                    return true;
                case R.id.our_more:
                    loadFragment(new More());
                    return true;
            }
            return false;
        }
    };

    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses replace without addToBackStack, so back never steps to a previous tab and goes
        // straight to onBackPressed.
        transaction.replace(R.id.frame_container, fragment);
        transaction.commit();
    }

    /**
     * Posts the auth value from AppHelper as form field auth to the remote key-server URL. The
     * reply is Base64-decoded and split by AppHelper.stringBetween with the markers "{token:",
     * ",session:" and "}", using start offsets 7 and 9, the lengths of the opening markers. Each
     * non-empty piece is trimmed and stored in CloudDatabase. Failures and exceptions are only
     * printed, and earlier stored values stay in place.
     */
    private void fetchScrapingKeys() {
        String encodedString = AppHelper.getInstance().authorizationEncodedKey(this);
        RequestParams params = new RequestParams();
        params.add("auth", encodedString);
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(70000);
        String url = "";
        if ((CloudDatabase.getFirebase().getKeyOurServerURL() != null) && !CloudDatabase.getFirebase().getKeyOurServerURL().equals("")) {
            url = CloudDatabase.getFirebase().getKeyOurServerURL();
        }
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {

                    // Body is Base64 of "{token:...,session:...}"
                    String response = new String(Base64.decodeBase64(responseBody));
                    String token = AppHelper.getInstance().stringBetween(response, "{token:", ",session:", "{token:".length());
                    String cookie = AppHelper.getInstance().stringBetween(response, ",session:", "}", ",session:".length());
                    System.out.println(token);
                    System.out.println(cookie);
                    if (token != null && !token.equals("")) {
                        CloudDatabase.getFirebase().setVScrapingKeys(token.trim());
                    }
                    if (cookie != null && !cookie.equals("")) {
                        CloudDatabase.getFirebase().setVScrapingCookies(cookie.trim());
                    }
                } catch (Exception e) {
                    System.out.println("e" + e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                System.out.println("Error " + error);
            }
        });

    }
}
