/*
 * Runs the launch screen. It spins an image and writes a built-in JSON of settings into the shared
 * CloudDatabase and AppHelper singletons. When online, it also initializes ads, starts an
 * interstitial load, signs in to Firebase and fetches remote config, whose JSON overwrites those
 * same settings. The local defaults are written first on every path, so later steps and the
 * polling loop always have a value for each setting, even when the network or the fetch fails. A
 * 10 s timer and the ad listener set timeFinished, and checkDataReady polls every 3 s until it may
 * open MainActivity or UpdateV.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.BuildConfig;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launch activity. All of its work starts in onCreate. It moves on to another screen only through
 * isNeedToUpdate, and both branches of that method end with finish().
 */
public class Splash extends AppCompatActivity {

    /**
     * Image that onCreate spins with the rotate_gif animation for as long as the splash stays
     * open.
     */
    ImageView oval_half;
    /**
     * Assigned in onCreate. Because the field is static, there is one slot for all instances, and
     * each newly created Splash replaces the previous reference.
     */
    public static Splash splashInstance;
    /**
     * Created and given its listener in loadInterstitial. On the offline path it is never created
     * and stays null, which is why requestNewInterstitial checks for null before loading.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Grows by one on each tick of the 10 s timer started in onCreate, roughly once per second.
     */
    public int countDownTime = 0;
    /**
     * Holds the 10 s timer started in onCreate. Its onFinish is one of the two places that set
     * timeFinished.
     */
    CountDownTimer countDownTimer;
    /**
     * timeFinished marks the end of the ad wait. It is set by the 10 s timer or by the ad
     * listener, and checkDataReady reads it.
     */
    Boolean timeFinished = false, adLoadOrErr = false;
    /**
     * Locale last built by setLocale from a language code.
     */
    Locale myLocale;
    /**
     * Language code read from the VAHAN_LANG preferences in onCreate. It is "en" when nothing is
     * stored yet.
     */
    String app_lang;
    /**
     * Kept in a field so the fetch listener calls activateFetched and getString on the same
     * instance that fetchRemoteConfig configured.
     */
    FirebaseRemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // FLAG_FULLSCREEN hides the status bar while the splash is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        oval_half = findViewById(R.id.oval_half);
        // Static reference to this activity. checkDataReady uses it as the Toast context, and it
        // gives outside code a way to reach mInterstitialAd.
        splashInstance = this;

        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_gif);
        // INFINITE makes the rotation restart forever, so the spinner runs until the activity is
        // finished.
        rotateAnim.setRepeatCount(Animation.INFINITE);
        oval_half.startAnimation(rotateAnim);

        //loading ads
        if (checkInternetConnection()) {
            // The initialization callback only logs each adapter's name, description and latency.
            // Nothing below waits for it: the interstitial load and sign-in start right after this
            // call returns.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency()));
                    }
                }
            });
            // Defaults are written synchronously before checkAnonymous can start the asynchronous
            // fetch. Remote values therefore overwrite local ones, never the reverse.
            assignDefaultValues();
            // Starts the interstitial load. Its listener sets timeFinished as soon as the ad loads
            // or fails, which can end the wait before the 10 s timer does.
            loadInterstitial();
            // Starts the auth and config chain. Polling begins from inside that chain, either in
            // fetchRemoteConfig or on the sign-in failure path, not here.
            checkAnonymous();
        } else {
            // Offline at launch: the ad, sign-in and fetch are all skipped, so only local defaults
            // are ever available during this launch.
            Toast.makeText(Splash.this, "Check internet connection!", Toast.LENGTH_SHORT).show();
            // Offline, the local defaults are used and the polling still leaves the splash once
            // the timer ends.
            assignDefaultValues();
            checkDataReady();
        }

        // Runs for 10000 ms with a 1000 ms interval. It starts on both paths, just after the first
        // checkDataReady call on the offline path. onFinish fires once, at the end.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {
                countDownTime++;
            }

            @Override
            public void onFinish() {
                // Lets the next checkDataReady poll proceed even if the ad listener never fired,
                // for example offline, where no ad was requested.
                timeFinished = true;
            }
        }.start();

        //checking language
        SharedPreferences preferences = getSharedPreferences("VAHAN_LANG", MODE_PRIVATE);
        // The saved value is either a language code or the Hindi display word, which the switch
        // below maps to a code.
        app_lang = preferences.getString("Lang", "en");
        // Only "en", "hi" and the Hindi word match a case. Any other stored value leaves both the
        // preference and the locale as they are.
        switch (app_lang) {
            case "en": {
                // Writing "en" back stores the default explicitly when the key was missing and
                // getString returned the fallback.
                getSharedPreferences("VAHAN_LANG", MODE_PRIVATE).edit().putString("Lang", "en").apply();
                setLocale("en");
                break;
            }
            // The Hindi display word falls through to the "hi" case. The preference is rewritten
            // to the code "hi", so later reads match that case directly.
            case "हिंदी":
            case "hi": {
                getSharedPreferences("VAHAN_LANG", MODE_PRIVATE).edit().putString("Lang", "hi").apply();
                setLocale("hi");
                break;
            }
        }
    }

    /**
     * Applies lang to this activity's Resources configuration, so resources resolved after the
     * call use that language. It then calls onConfigurationChanged on this activity directly. No
     * restart happens, and the layout already inflated in onCreate is not re-inflated here.
     */
    public void setLocale(String lang) {
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // API 17 and later offer Configuration.setLocale. Older versions only expose the public
        // locale field, which the else branch assigns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        // updateConfiguration changes the shared Resources in place, using the current display
        // metrics.
        res.updateConfiguration(conf, dm);
        onConfigurationChanged(conf);
    }

    /**
     * Builds the full set of settings from an inline JSON literal and passes it to
     * assignValuesRemote, the same method remote config uses. Any key that assignValuesRemote
     * reads must exist both here and in the remote JSON. It runs first on the online and offline
     * paths alike.
     */
    private void assignDefaultValues() {
        try {
            String defaultValues = "{\n" +
                    "            \"AdRotationPolicy\" : \"true\",\n" +
                    "            \"AdRotationPolicyNative\" : \"true\",\n" +
                    "            \"InterstitialOnlyFB\" : \"false\",\n" +
                    "            \"InterstitialOnlyGoogle\" : \"false\",\n" +
                    "            \"NativeOnlyFB\" : \"false\",\n" +
                    "            \"NativeOnlyGoogle\" : \"false\",\n" +
                    "            \"OurApps\" : {\n" +
                    "            \"ourApp1Link\" : \"https://play.google.com/store/apps/developer?id=Alpha+Devs\",\n" +
                    "            \"ourApp1icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/mobile.png\",\n" +
                    "            \"ourApp2Link\" : \"https://play.google.com/store/apps/developer?id=Alpha+Devs\",\n" +
                    "            \"ourApp2icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/mobile.png\",\n" +
                    "            \"ourApp3Link\" : \"https://play.google.com/store/apps/developer?id=Beta+Devs\",\n" +
                    "            \"ourApp3icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/studiob/calendar.png\",\n" +
                    "            \"ourApp4Link\" : \"https://play.google.com/store/apps/developer?id=Gamma+Devs\",\n" +
                    "            \"ourApp4icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/dlinfo.png\",\n" +
                    "            \"ourApp5Link\" : \"https://play.google.com/store/apps/developer?id=Delta+Devs\",\n" +
                    "            \"ourApp5icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/studioc/village.png\",\n" +
                    "            \"ourApp6Link\" : \"https://play.google.com/store/apps/developer?id=Alpha+Devs\",\n" +
                    "            \"ourApp6icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/studioc/funlearn.png\",\n" +
                    "            \"ourApp7Link\" : \"https://play.google.com/store/apps/developer?id=Alpha+Devs\",\n" +
                    "            \"ourApp7icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/studioc/vehicleinfo.png\",\n" +
                    "            \"ourApp8Link\" : \"https://play.google.com/store/apps/developer?id=Delta+Devs\",\n" +
                    "            \"ourApp8icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/studioc/age.png\",\n" +
                    "            \"ourApp9Link\" : \"https://play.google.com/store/apps/developer?id=Delta+Devs\",\n" +
                    "            \"ourApp9icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/business.png\"\n" +
                    "            },\n" +
                    "            \"ScrapingBean\":{\n" +
                    "            \"vregNoId\":2,\n" +
                    "            \"vownerId\":32,\n" +
                    "            \"old_vownerId\":10,\n" +
                    "            \"vregDateId\":12,\n" +
                    "            \"vmodelId\":7,\n" +
                    "            \"vclassId\":4,\n" +
                    "            \"vtypeId\":5,\n" +
                    "            \"vchasisId\":15,\n" +
                    "            \"vengineId\":17,\n" +
                    "            \"vinsuranceId\":26\n" +
                    "            },\n" +
                    "            \"OurAppsInterstitial\" : {\n" +
                    "            \"ourApp1Link\" : \"https://play.google.com/store/apps/developer?id=Epsilon+Devs\",\n" +
                    "            \"ourApp1icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/interstitialads/mobile.png\",\n" +
                    "            \"ourApp2Link\" : \"https://play.google.com/store/apps/developer?id=Epsilon+Devs\",\n" +
                    "            \"ourApp2icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/interstitialads/studiob/mirror.png\",\n" +
                    "            \"ourApp3Link\" : \"https://play.google.com/store/apps/developer?id=Beta+Devs\",\n" +
                    "            \"ourApp3icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/interstitialads/studiob/calendar.png\",\n" +
                    "            \"ourApp4Link\" : \"https://play.google.com/store/apps/developer?id=Zeta+Devs\",\n" +
                    "            \"ourApp4icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/interstitialads/studiob/funnyvideos.png\",\n" +
                    "            \"ourApp5Link\" : \"https://play.google.com/store/apps/developer?id=Alpha+Devs\",\n" +
                    "            \"ourApp5icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/interstitialads/funlearn.png\",\n" +
                    "            \"ourApp6Link\" : \"https://play.google.com/store/apps/developer?id=Zeta+Devs\",\n" +
                    "            \"ourApp6icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/interstitialads/studiob/funnyvideos.png\",\n" +
                    "            \"ourApp7Link\" : \"https://play.google.com/store/apps/developer?id=Delta+Devs\",\n" +
                    "            \"ourApp7icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/interstitialads/business.png\",\n" +
                    "            \"ourApp8Link\" : \"https://play.google.com/store/apps/developer?id=Beta+Devs\",\n" +
                    "            \"ourApp8icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/interstitialads/studiob/calendar.png\",\n" +
                    "            \"ourApp9Link\" : \"https://play.google.com/store/apps/developer?id=Beta+Devs\",\n" +
                    "            \"ourApp9icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/interstitialads/studiob/calendar.png\"\n" +
                    "            },\n" +
                    "            \"OurAppsSlides\" : {\n" +
                    "            \"ourApp1Link\" : \"https://play.google.com/store/apps/developer?id=Epsilon+Devs\",\n" +
                    "            \"ourApp1icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/slides/mobile.png\",\n" +
                    "            \"ourApp2Link\" : \"https://play.google.com/store/apps/developer?id=Zeta+Devs\",\n" +
                    "            \"ourApp2icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/slides/studiob/funnyvideos.png\",\n" +
                    "            \"ourApp3Link\" : \"https://play.google.com/store/apps/developer?id=Delta+Devs\",\n" +
                    "            \"ourApp3icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/slides/vehicleinfo.png\",\n" +
                    "            \"ourApp4Link\" : \"https://play.google.com/store/apps/developer?id=Alpha+Devs\",\n" +
                    "            \"ourApp4icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/slides/funlearn1.png\",\n" +
                    "            \"ourApp5Link\" : \"https://play.google.com/store/apps/developer?id=Delta+Devs\",\n" +
                    "            \"ourApp5icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/slides/village.png\",\n" +
                    "            \"ourApp6Link\" : \"https://play.google.com/store/apps/developer?id=Epsilon+Devs\",\n" +
                    "            \"ourApp6icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/slides/studiob/mirror.png\",\n" +
                    "            \"ourApp7Link\" : \"https://play.google.com/store/apps/developer?id=Zeta+Devs\",\n" +
                    "            \"ourApp7icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/slides/studiob/funnyvideos.png\",\n" +
                    "            \"ourApp8Link\" : \"https://play.google.com/store/apps/developer?id=Delta+Devs\",\n" +
                    "            \"ourApp8icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/slides/business.png\",\n" +
                    "            \"ourApp9Link\" : \"https://play.google.com/store/apps/developer?id=Beta+Devs\",\n" +
                    "            \"ourApp9icon\" : \"https://raw.githubusercontent.com/sampleuser/appicons/master/images/slides/studiob/calendar.png\"\n" +
                    "            },\n" +
                    "            \"facebook_interstitial_id\" : \"YOUR_FACEBOOK_INTERSTITIAL_ID\",\n" +
                    "            \"facebook_native_id\" : \"YOUR_FACEBOOK_NATIVE_ID\",\n" +
                    "            \"fuelCity\" : \"\",\n" +
                    "            \"fuleState\" : \"\",\n" +
                    "            \"geag_api_key\" : \"\",\n" +
                    "            \"geag_api_url\" : \"\",\n" +
                    "            \"geag_auth\" : \"\",\n" +
                    "            \"geag_auth_dl\" : \"\",\n" +
                    "            \"geag_brands\" : \"\",\n" +
                    "            \"geag_celeb_cars\" : \"\",\n" +
                    "            \"geag_codes_api\" : \"\",\n" +
                    "            \"geag_contactEmail\" : \"support@devs.example\",\n" +
                    "            \"geag_dltest_api\" : \"\",\n" +
                    "            \"geag_enableCelebVehicles\" : \"false\",\n" +
                    "            \"geag_enableLicenseTest\" : \"false\",\n" +
                    "            \"geag_enableNews\" : \"false\",\n" +
                    "            \"geag_enableVehiclePrices\" : \"false\",\n" +
                    "            \"geag_fuel_url\" : \"\",\n" +
                    "            \"geag_incorrectLayout\" : \"true\",\n" +
                    "            \"geag_models\" : \"\",\n" +
                    "            \"geag_mparivahanKey1\" : \"\",\n" +
                    "            \"geag_mparivahanKey2\" : \"\",\n" +
                    "            \"geag_mparivahanKey3\" : \"\",\n" +
                    "            \"geag_mparivahanSalt\" : \"\",\n" +
                    "            \"geag_mparivahanURL\" : \"\",\n" +
                    "            \"geag_news_api\" : \"\",\n" +
                    "            \"geag_newsearch\" : \"scraping\",\n" +
                    "            \"geag_packageName\" : \"com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail\",\n" +
                    "            \"geag_parivahanURL\" : \"\",\n" +
                    "            \"geag_ratingDelay\" : \"7000\",\n" +
                    "            \"geag_ratingFrequency\" : \"1\",\n" +
                    "            \"geag_rtoAddressInSearch\" : \"false\",\n" +
                    "            \"geag_search\" : \"parivahan\",\n" +
                    "            \"geag_searchTexts\" : \"scraping, mparivahan, parivahan, web, webCustom, sms\",\n" +
                    "            \"geag_showInterstitialAd\" : \"true\",\n" +
                    "            \"geag_showInterstitialOnLaunch\" : \"true\",\n" +
                    "            \"geag_showInterstitialOnLaunchFBAd\" : \"true\",\n" +
                    "            \"geag_showNativeAd\" : \"true\",\n" +
                    "            \"geag_showNativeAdOnMainScreen\" : \"true\",\n" +
                    "            \"geag_showOurAppIcons\" : \"false\",\n" +
                    "            \"geag_showOurAppInterstitials\" : \"false\",\n" +
                    "            \"geag_showOurAppSlides\" : \"false\",\n" +
                    "            \"geag_show_celeb_cars\" : \"false\",\n" +
                    "            \"geag_show_fuel_prices\" : \"false\",\n" +
                    "            \"geag_states_url\" : \"\",\n" +
                    "            \"geag_upgrade_appMessage\" : \"Improved quality, please update the app\",\n" +
                    "            \"geag_upgrade_appVersion\" : \"1\",\n" +
                    "            \"geag_vahanMobileNo\" : 7738299899,\n" +
                    "            \"geag_vahanText\" : \"VAHAN \",\n" +
                    "            \"geag_variant_features\" : \"\",\n" +
                    "            \"geag_variants\" : \"\",\n" +
                    "            \"geag_vehicleNotFound\" : \"Please send your vehicle number to us using CONTACT button, we will verify and get back to you as soon as possible.\",\n" +
                    "            \"geag_vehicleSearchAP\" : \"\",\n" +
                    "            \"geag_vehicleSearchTS\" : \"\",\n" +
                    "            \"geag_webViewURL\" : \"\",\n" +
                    "            \"loadingDelay\" : \"5000\",\n" +
                    "            \"newSearchUrl\" : \"\",\n" +
                    "            \"ourDBUrl\" : \"\",\n" +
                    "            \"rto_signals\" : \"\",\n" +
                    "            \"storeInDB\" : \"true\",\n" +
                    "            \"storeInDBUrl\" : \"\",\n" +
                    "            \"bannerOnMain\" : \"false\",\n" +
                    "            \"covidSearch\": \"\",\n" +
                    "            \"showEChallan\": \"\",\n" +
                    "            \"eChallanRC\": \"\",\n" +
                    "            \"eChallanDL\": \"\",\n" +
                    "            \"showResale\": \"\",\n" +
                    "            \"resaleSelection\": \"\",\n" +
                    "            \"resaleValue\": \"\",\n" +
                    "            \"obvheader\": \"\",\n" +
                    "            \"VahanScraping\":\"\",\n" +
                    "            \"VScrapingUrl\":\"\",\n" +
                    "            \"VScrapingKeys\":\"\",\n" +
                    "            \"VScrapingCookies\":\"\",\n" +
                    "            \"keyOurServer\":\"false\",\n" +
                    "            \"showNewCeleb\":\"false\",\n" +
                    "            \"vaccineSearch\":\"novmparivahan\",\n" +
                    "            \"vaccineUrl\":\"\",\n" +
                    "            \"vaccineParam\":\"\",\n" +
                    "            \"symentAppLovinID\":\"\",\n" +
                    "            \"asymentAppLovinID\":\"\",\n" +
                    "            \"AESKey\":\"\",\n" +
                    "            \"marchSign\":\"\",\n" +
                    "            \"marchAgain\":\"\",\n" +
                    "            \"removeStars\":\"\",\n" +
                    "            \"userLogin\":\"\",\n" +
                    "            \"checkRegister\":\"\",\n" +
                    "            \"checkLogin\":\"\",\n" +
                    "            \"verifyOTP\":\"\",\n" +
                    "            \"checkDet\":\"\",\n" +
                    "            \"mAuth\":\"\",\n" +
                    "            \"storeToken\":\"\",\n" +
                    "            \"checkTokens\":\"\",\n" +
                    "            \"getInterstitial\":\"\",\n" +
                    "            \"checkNameRegister\":\"\",\n" +
                    "            \"checkNewOtp\":\"\",\n" +
                    "            \"keyOurServerURL\":\"\"\n" +
                    "            }";
            // A malformed literal throws here, before any setter runs, so CloudDatabase is left
            // untouched. The catch only prints the stack trace.
            JSONObject configJson = new JSONObject(defaultValues);
            assignValuesRemote(configJson, "local");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies settings from masterJson into the CloudDatabase singleton and AppHelper. Each value
     * is read with getString or getInt, which throw JSONException for a missing key. All setters
     * run in order inside one try, so a missing key stops the copy there. Keys before it take the
     * new value, and keys after it keep what an earlier call wrote. On the remote pass, those
     * earlier values are the local defaults.
     */
    private void assignValuesRemote(JSONObject masterJson, String type) {
        try {
            // The raw string is stored, and a boolean is also mirrored into AppHelper. Only the
            // exact text "true" gives true, so "True" or "1" give false.
            CloudDatabase.getFirebase().setAdRotationPolicy(masterJson.getString("AdRotationPolicy"));
            if (masterJson.getString("AdRotationPolicy").equals("true")) {
                AppHelper.getInstance().setFbInterstitial(true);
            } else {
                AppHelper.getInstance().setFbInterstitial(false);
            }

            // Same rule for the native-ad policy: the exact string "true" sets AppHelper's native
            // flag to true, and anything else sets it to false.
            CloudDatabase.getFirebase().setAdRotationPolicyNative(masterJson.getString("AdRotationPolicyNative"));
            if (masterJson.getString("AdRotationPolicyNative").equals("true")) {
                AppHelper.getInstance().setFbNative(true);
            } else {
                AppHelper.getInstance().setFbNative(false);
            }

            CloudDatabase.getFirebase().setInterstitialOnlyFB(masterJson.getString("InterstitialOnlyFB"));
            CloudDatabase.getFirebase().setInterstitialOnlyGoogle(masterJson.getString("InterstitialOnlyGoogle"));
            CloudDatabase.getFirebase().setNativeOnlyFB(masterJson.getString("NativeOnlyFB"));
            CloudDatabase.getFirebase().setNativeOnlyGoogle(masterJson.getString("NativeOnlyGoogle"));
            CloudDatabase.getFirebase().setFacebookInterstitialId(masterJson.getString("facebook_interstitial_id"));
            CloudDatabase.getFirebase().setFacebookNativeId(masterJson.getString("facebook_native_id"));
            CloudDatabase.getFirebase().setFuelCity(masterJson.getString("fuelCity"));
            // setFuelStateURl receives fuleState here and geag_states_url again further down. The
            // later key's value is the one left after this method.
            CloudDatabase.getFirebase().setFuelStateURl(masterJson.getString("fuleState"));
            CloudDatabase.getFirebase().setApiKey(masterJson.getString("geag_api_key"));
            CloudDatabase.getFirebase().setAuthUrl(masterJson.getString("geag_auth"));
            CloudDatabase.getFirebase().setAuthUrlDL(masterJson.getString("geag_auth_dl"));
            CloudDatabase.getFirebase().setBrandsAPI(masterJson.getString("geag_brands"));
            CloudDatabase.getFirebase().setCelebCarsAPI(masterJson.getString("geag_celeb_cars"));
            CloudDatabase.getFirebase().setCodesUrl(masterJson.getString("geag_codes_api"));
            CloudDatabase.getFirebase().setContactEmail(masterJson.getString("geag_contactEmail"));
            CloudDatabase.getFirebase().setTestAPI(masterJson.getString("geag_dltest_api"));
            CloudDatabase.getFirebase().setGeag_enableCelebVehicles(masterJson.getString("geag_enableCelebVehicles"));
            CloudDatabase.getFirebase().setGeag_enableLicenseTest(masterJson.getString("geag_enableLicenseTest"));
            CloudDatabase.getFirebase().setGeag_enableNews(masterJson.getString("geag_enableNews"));
            CloudDatabase.getFirebase().setGeag_enableVehiclePrices(masterJson.getString("geag_enableVehiclePrices"));
            CloudDatabase.getFirebase().setFuelURL(masterJson.getString("geag_fuel_url"));
            CloudDatabase.getFirebase().setIncorrectLayout(masterJson.getString("geag_incorrectLayout"));
            CloudDatabase.getFirebase().setModelsAPI(masterJson.getString("geag_models"));
            CloudDatabase.getFirebase().setMparivahanLockOne(masterJson.getString("geag_mparivahanKey1"));
            CloudDatabase.getFirebase().setMparivahanLockTwo(masterJson.getString("geag_mparivahanKey2"));
            CloudDatabase.getFirebase().setMparivahanLockThree(masterJson.getString("geag_mparivahanKey3"));
            CloudDatabase.getFirebase().setMparivahanLockSalt(masterJson.getString("geag_mparivahanSalt"));
            CloudDatabase.getFirebase().setMparivahanURL(masterJson.getString("geag_mparivahanURL"));
            CloudDatabase.getFirebase().setNewsAPI(masterJson.getString("geag_news_api"));
            CloudDatabase.getFirebase().setNewScrapingSearch(masterJson.getString("geag_newsearch"));
            CloudDatabase.getFirebase().setPackageName(masterJson.getString("geag_packageName"));
            CloudDatabase.getFirebase().setParivahanURL(masterJson.getString("geag_parivahanURL"));
            CloudDatabase.getFirebase().setRatingDelay(masterJson.getString("geag_ratingDelay"));
            CloudDatabase.getFirebase().setRatingFrequency(masterJson.getString("geag_ratingFrequency"));
            CloudDatabase.getFirebase().setGeag_rto_address_in_search(masterJson.getString("geag_rtoAddressInSearch"));
            CloudDatabase.getFirebase().setSearchType(masterJson.getString("geag_search"));
            CloudDatabase.getFirebase().setShowInterstitial(masterJson.getString("geag_showInterstitialAd"));
            CloudDatabase.getFirebase().setShowInterstitialOnMain(masterJson.getString("geag_showInterstitialOnLaunch"));
            CloudDatabase.getFirebase().setShowInterstitialOnLaunchFBAd(masterJson.getString("geag_showInterstitialOnLaunchFBAd"));
            CloudDatabase.getFirebase().setShowNative(masterJson.getString("geag_showNativeAd"));
            CloudDatabase.getFirebase().setShowNativeOnMain(masterJson.getString("geag_showNativeAdOnMainScreen"));
            CloudDatabase.getFirebase().setGeag_showOurAppIcons(masterJson.getString("geag_showOurAppIcons"));
            CloudDatabase.getFirebase().setGeag_showOurAppInterstitials(masterJson.getString("geag_showOurAppInterstitials"));
            CloudDatabase.getFirebase().setGeag_showOurAppSlides(masterJson.getString("geag_showOurAppSlides"));
            CloudDatabase.getFirebase().setShowCelebCars(masterJson.getString("geag_show_celeb_cars"));
            CloudDatabase.getFirebase().setShowFuelPrice(masterJson.getString("geag_show_fuel_prices"));
            CloudDatabase.getFirebase().setFuelStateURl(masterJson.getString("geag_states_url"));
            CloudDatabase.getFirebase().setUpgradeAppMessage(masterJson.getString("geag_upgrade_appMessage"));
            // The value is read as a string and parsed to an int. For example, "1" becomes 1, the
            // minimum version that isNeedToUpdate compares with the build's version code.
            CloudDatabase.getFirebase().setUpgradeAppVersion(Integer.parseInt(masterJson.getString("geag_upgrade_appVersion")));
            // In the local literal this key holds a JSON number, not a string. org.json's
            // getString returns its text form, which Long.parseLong reads back into a long.
            CloudDatabase.getFirebase().setVahanSMSNum(Long.parseLong(masterJson.getString("geag_vahanMobileNo")));
            CloudDatabase.getFirebase().setVahanSMSText(masterJson.getString("geag_vahanText"));
            CloudDatabase.getFirebase().setVariantFeaturesAPI(masterJson.getString("geag_variant_features"));
            CloudDatabase.getFirebase().setVariantsAPI(masterJson.getString("geag_variants"));
            CloudDatabase.getFirebase().setVehicleNotFound(masterJson.getString("geag_vehicleNotFound"));
            CloudDatabase.getFirebase().setGeag_vehicleSearchAP(masterJson.getString("geag_vehicleSearchAP"));
            CloudDatabase.getFirebase().setGeag_vehicleSearchTS(masterJson.getString("geag_vehicleSearchTS"));
            CloudDatabase.getFirebase().setWebViewURL(masterJson.getString("geag_webViewURL"));
            CloudDatabase.getFirebase().setLoadingDelay(masterJson.getString("loadingDelay"));
            // newSearchUrl is the value checkDataReady tests, by null and by empty string, to
            // choose its waiting rule.
            CloudDatabase.getFirebase().setNew_search_url(masterJson.getString("newSearchUrl"));
            CloudDatabase.getFirebase().setOurDBUrl(masterJson.getString("ourDBUrl"));
            CloudDatabase.getFirebase().setRto_signals(masterJson.getString("rto_signals"));
            CloudDatabase.getFirebase().setStoreInDB(masterJson.getString("storeInDB"));
            CloudDatabase.getFirebase().setStoreInDBUrl(masterJson.getString("storeInDBUrl"));
            CloudDatabase.getFirebase().setBannerOnMain(masterJson.getString("bannerOnMain"));
            CloudDatabase.getFirebase().setShowNewCeleb(masterJson.getString("showNewCeleb"));
            CloudDatabase.getFirebase().setCovidSearch(masterJson.getString("covidSearch"));
            CloudDatabase.getFirebase().setShowEChallan(masterJson.getString("showEChallan"));
            CloudDatabase.getFirebase().seteChallanRC(masterJson.getString("eChallanRC"));
            CloudDatabase.getFirebase().seteChallanDL(masterJson.getString("eChallanDL"));
            CloudDatabase.getFirebase().setShowResale(masterJson.getString("showResale"));
            CloudDatabase.getFirebase().setResaleSelection(masterJson.getString("resaleSelection"));
            CloudDatabase.getFirebase().setResaleValue(masterJson.getString("resaleValue"));
            CloudDatabase.getFirebase().setObvheader(masterJson.getString("obvheader"));
            CloudDatabase.getFirebase().setVahanScraping(masterJson.getString("VahanScraping"));
            CloudDatabase.getFirebase().setVScrapingUrl(masterJson.getString("VScrapingUrl"));
            CloudDatabase.getFirebase().setVScrapingKeys(masterJson.getString("VScrapingKeys"));
            CloudDatabase.getFirebase().setVScrapingCookies(masterJson.getString("VScrapingCookies"));
            CloudDatabase.getFirebase().setKeyOurServer(masterJson.getString("keyOurServer"));
            CloudDatabase.getFirebase().setKeyOurServerURL(masterJson.getString("keyOurServerURL"));

            // The nested object comes back from getString as its JSON text and is parsed again
            // into its own JSONObject. The nine link and icon pairs go to the setters with the In
            // suffix.
            JSONObject InAppsObject = new JSONObject(masterJson.getString("OurAppsInterstitial"));
            CloudDatabase.getFirebase().setOurApp1LinkIn(InAppsObject.getString("ourApp1Link"));
            CloudDatabase.getFirebase().setOurApp1iconIn(InAppsObject.getString("ourApp1icon"));
            CloudDatabase.getFirebase().setOurApp2LinkIn(InAppsObject.getString("ourApp2Link"));
            CloudDatabase.getFirebase().setOurApp2iconIn(InAppsObject.getString("ourApp2icon"));
            CloudDatabase.getFirebase().setOurApp3LinkIn(InAppsObject.getString("ourApp3Link"));
            CloudDatabase.getFirebase().setOurApp3iconIn(InAppsObject.getString("ourApp3icon"));
            CloudDatabase.getFirebase().setOurApp4LinkIn(InAppsObject.getString("ourApp4Link"));
            CloudDatabase.getFirebase().setOurApp4iconIn(InAppsObject.getString("ourApp4icon"));
            CloudDatabase.getFirebase().setOurApp5LinkIn(InAppsObject.getString("ourApp5Link"));
            CloudDatabase.getFirebase().setOurApp5iconIn(InAppsObject.getString("ourApp5icon"));
            CloudDatabase.getFirebase().setOurApp6LinkIn(InAppsObject.getString("ourApp6Link"));
            CloudDatabase.getFirebase().setOurApp6iconIn(InAppsObject.getString("ourApp6icon"));
            CloudDatabase.getFirebase().setOurApp7LinkIn(InAppsObject.getString("ourApp7Link"));
            CloudDatabase.getFirebase().setOurApp7iconIn(InAppsObject.getString("ourApp7icon"));
            CloudDatabase.getFirebase().setOurApp8LinkIn(InAppsObject.getString("ourApp8Link"));
            CloudDatabase.getFirebase().setOurApp8iconIn(InAppsObject.getString("ourApp8icon"));
            CloudDatabase.getFirebase().setOurApp9LinkIn(InAppsObject.getString("ourApp9Link"));
            CloudDatabase.getFirebase().setOurApp9iconIn(InAppsObject.getString("ourApp9icon"));

            // The OurApps group is re-parsed the same way. Its nine link and icon pairs go to the
            // setters without the In suffix, so the two groups never mix.
            JSONObject AppsObject = new JSONObject(masterJson.getString("OurApps"));
            CloudDatabase.getFirebase().setOurApp1Link(AppsObject.getString("ourApp1Link"));
            CloudDatabase.getFirebase().setOurApp1icon(AppsObject.getString("ourApp1icon"));
            CloudDatabase.getFirebase().setOurApp2Link(AppsObject.getString("ourApp2Link"));
            CloudDatabase.getFirebase().setOurApp2icon(AppsObject.getString("ourApp2icon"));
            CloudDatabase.getFirebase().setOurApp3Link(AppsObject.getString("ourApp3Link"));
            CloudDatabase.getFirebase().setOurApp3icon(AppsObject.getString("ourApp3icon"));
            CloudDatabase.getFirebase().setOurApp4Link(AppsObject.getString("ourApp4Link"));
            CloudDatabase.getFirebase().setOurApp4icon(AppsObject.getString("ourApp4icon"));
            CloudDatabase.getFirebase().setOurApp5Link(AppsObject.getString("ourApp5Link"));
            CloudDatabase.getFirebase().setOurApp5icon(AppsObject.getString("ourApp5icon"));
            CloudDatabase.getFirebase().setOurApp6Link(AppsObject.getString("ourApp6Link"));
            CloudDatabase.getFirebase().setOurApp6icon(AppsObject.getString("ourApp6icon"));
            CloudDatabase.getFirebase().setOurApp7Link(AppsObject.getString("ourApp7Link"));
            CloudDatabase.getFirebase().setOurApp7icon(AppsObject.getString("ourApp7icon"));
            CloudDatabase.getFirebase().setOurApp8Link(AppsObject.getString("ourApp8Link"));
            CloudDatabase.getFirebase().setOurApp8icon(AppsObject.getString("ourApp8icon"));
            CloudDatabase.getFirebase().setOurApp9Link(AppsObject.getString("ourApp9Link"));
            CloudDatabase.getFirebase().setOurApp9icon(AppsObject.getString("ourApp9icon"));

            // ScrapingBean values are read with getInt and stored as given. A missing entry here
            // also ends the copy and skips the top-level keys that follow.
            JSONObject ScrapeObj = new JSONObject(masterJson.getString("ScrapingBean"));
            CloudDatabase.getFirebase().setVregNoId(ScrapeObj.getInt("vregNoId"));
            CloudDatabase.getFirebase().setVownerId(ScrapeObj.getInt("vownerId"));
            CloudDatabase.getFirebase().setOld_vownerId(ScrapeObj.getInt("old_vownerId"));
            CloudDatabase.getFirebase().setVregDateId(ScrapeObj.getInt("vregDateId"));
            CloudDatabase.getFirebase().setVmodelId(ScrapeObj.getInt("vmodelId"));
            CloudDatabase.getFirebase().setVclassId(ScrapeObj.getInt("vclassId"));
            CloudDatabase.getFirebase().setVtypeId(ScrapeObj.getInt("vtypeId"));
            CloudDatabase.getFirebase().setVchasisId(ScrapeObj.getInt("vchasisId"));
            CloudDatabase.getFirebase().setVengineId(ScrapeObj.getInt("vengineId"));
            CloudDatabase.getFirebase().setVinsuranceId(ScrapeObj.getInt("vinsuranceId"));
            // These top-level keys come after the nested groups. A failure inside any nested group
            // therefore leaves them at their earlier values.
            CloudDatabase.getFirebase().setVaccineSearch(masterJson.getString("vaccineSearch"));
            CloudDatabase.getFirebase().setVaccineUrl(masterJson.getString("vaccineUrl"));
            CloudDatabase.getFirebase().setVaccineParam(masterJson.getString("vaccineParam"));
            CloudDatabase.getFirebase().setSymentAppLovinID(masterJson.getString("symentAppLovinID"));
            CloudDatabase.getFirebase().setAsymentAppLovinID(masterJson.getString("asymentAppLovinID"));
            CloudDatabase.getFirebase().setAESKey(masterJson.getString("AESKey"));
            CloudDatabase.getFirebase().setMarchSign(masterJson.getString("marchSign"));
            CloudDatabase.getFirebase().setMarchAgain(masterJson.getString("marchAgain"));
            CloudDatabase.getFirebase().setRemoveStars(masterJson.getString("removeStars"));

            // Keys from userLogin to checkNewOtp are copied one by one. The getInterstitial key is
            // stored through setMpInterstitialID.
            CloudDatabase.getFirebase().setUserLogin(masterJson.getString("userLogin"));
            CloudDatabase.getFirebase().setCheckRegister(masterJson.getString("checkRegister"));
            CloudDatabase.getFirebase().setCheckLogin(masterJson.getString("checkLogin"));
            CloudDatabase.getFirebase().setVerifyOTP(masterJson.getString("verifyOTP"));
            CloudDatabase.getFirebase().setCheckDet(masterJson.getString("checkDet"));
            CloudDatabase.getFirebase().setmAuth(masterJson.getString("mAuth"));
            CloudDatabase.getFirebase().setStoreToken(masterJson.getString("storeToken"));
            CloudDatabase.getFirebase().setCheckTokens(masterJson.getString("checkTokens"));
            CloudDatabase.getFirebase().setMpInterstitialID(masterJson.getString("getInterstitial"));
            CloudDatabase.getFirebase().setCheckNameRegister(masterJson.getString("checkNameRegister"));
            CloudDatabase.getFirebase().setCheckNewOtp(masterJson.getString("checkNewOtp"));


        } catch (JSONException e) {
            // Only JSONException is caught here. It prints the trace and returns, keeping every
            // value set before the failing key.
            e.printStackTrace();
        }
    }

    /**
     * Creates the ad with the unit id from R.string.interstitial_remain and starts the first load.
     * It then attaches the listener that reports readiness to the polling loop.
     */
    private void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(Splash.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_remain));
        requestNewInterstitial();
        // The listener's onAdLoaded and onAdFailedToLoad double as the "ad wait is over" signal
        // for checkDataReady, besides their ad role.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                System.out.println("loadAd");
                // A loaded ad sets timeFinished, so the next 3 s poll can leave without waiting
                // for the full 10 s. This class does not show the ad itself.
                timeFinished = true;
            }

            @Override
            public void onAdClosed() {
                // After a shown ad is closed, a new request refills mInterstitialAd, so a fresh ad
                // is loading for the next showing.
                requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // A failed load also sets timeFinished. For the splash, a failure ends the wait
                // just as a loaded ad does, so a missing ad never holds the screen past the next
                // poll.
                timeFinished = true;
            }

            @Override
            public void onAdLeftApplication() {
            }
        });


    }

    /**
     * Each call builds a new default AdRequest. The null check covers calls made before
     * loadInterstitial has run, and the offline path, where the ad is never created.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (mInterstitialAd != null) {
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Returns true only when the mobile or Wi-Fi network reports CONNECTED. Other transports, a
     * null manager, and a radio the device lacks (e.g. no mobile on a Wi-Fi-only tablet) count as
     * offline.
     */
    public boolean checkInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Either transport being CONNECTED is enough. A CONNECTING or DISCONNECTED state on both
        // counts as offline.
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * Firebase Auth keeps the signed-in user across launches, so a returning install skips sign-in
     * and goes straight to the config fetch. Both branches eventually reach checkDataReady.
     */
    private void checkAnonymous() {
        // rtoAuth must be assigned here before signInUser reads it. Calling signInUser without
        // checkAnonymous first would find the field null.
        rtoAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = rtoAuth.getCurrentUser();
        if (currentUser != null) {
            fetchRemoteConfig();
        } else {
            signInUser();
        }
    }

    private void signInUser() {
        // Registering with the activity scopes the listener to Splash. The Tasks API removes it
        // when the activity stops, so the callback does not arrive after that.
        rtoAuth.signInAnonymously()
                .addOnCompleteListener(Splash.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // Only a successful sign-in goes on to fetch config. A failure shows a
                        // toast and polls on the local defaults.
                        if (task.isSuccessful()) {
                            rtoAuth.getCurrentUser();
                            fetchRemoteConfig();
                        } else {
                            Toast.makeText(Splash.this, "Authentication failed.", Toast.LENGTH_SHORT).show();
                            checkDataReady();
                        }
                    }
                });
    }

    /**
     * FirebaseAuth instance shared by checkAnonymous, which assigns it, and signInUser, which uses
     * it.
     */
    private FirebaseAuth rtoAuth;

    /**
     * Starts an asynchronous fetch and calls checkDataReady right away, so polling runs while the
     * fetch is in flight. The listener writes remote values whenever it completes, and polls after
     * that point read them. A poll may also leave before the fetch finishes, using the local
     * defaults.
     */
    private void fetchRemoteConfig() {
        if (checkInternetConnection()) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            // 43200 s is 12 hours. Within that window, stored config may be served instead of
            // contacting the server again.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(43200)
                    .build();
            remoteConfig.setConfigSettingsAsync(configSettings);
            // XML defaults that getString falls back to when no fetched value has been activated.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            // fetch(43200) passes the same 12 hours as the cache expiration for this one request.
            remoteConfig.fetch(43200).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        // Activation makes the fetched values visible to getString. Without it,
                        // getString would keep returning previously activated or default values.
                        remoteConfig.activateFetched();
                        // The whole configuration lives in one JSON string under a single key. It
                        // goes through assignValuesRemote exactly like the local literal.
                        String json = remoteConfig.getString("vahan_master_remote_config");
                        try {
                            JSONObject configJson = new JSONObject(json);
                            assignValuesRemote(configJson, "remote");
                        } catch (JSONException e) {
                            // If the fetched string is not valid JSON, nothing is assigned and the
                            // local defaults stay in place.
                            e.printStackTrace();
                        }
                    } else {
                        // A failed fetch only prints a message. The local defaults stay, and the
                        // polling started below continues on them.
                        System.out.println("fail");
                    }
                }
            });

            // Runs whether or not the fetch succeeds, and before its listener is called.
            checkDataReady();
        } else {
            // The connection was lost between launch and the fetch. The same toast is shown, and
            // polling continues on local values.
            Toast.makeText(Splash.this, "Check internet connection!", Toast.LENGTH_SHORT).show();
            checkDataReady();
        }
    }

    /**
     * Each call either leaves through isNeedToUpdate or schedules another call 3 s later, choosing
     * by the new search URL and the two flags. Worked example, starting offline with the local
     * defaults' empty URL: the first call polls, and the 3, 6 and 9 s calls poll again. The timer
     * sets timeFinished at 10 s, so the 12 s call opens isNeedToUpdate.
     */
    private void checkDataReady() {
        // While the URL is null, the flags are never consulted. The splash keeps polling until
        // some assignment gives the URL a value.
        if (CloudDatabase.getFirebase().getNew_search_url() != null) {
            if (!CloudDatabase.getFirebase().getNew_search_url().equals("")) {
                // A non-empty URL leaves as soon as either flag is true, so a loaded or failed ad
                // can end the wait before the 10 s timer.
                if (!adLoadOrErr && !timeFinished) {
                    if (checkInternetConnection()) {
                        waitToGetData();
                    } else {
                        // Offline only adds a toast to each poll. The next poll is scheduled the
                        // same way as when online.
                        Toast.makeText(splashInstance, "Check internet connection!", Toast.LENGTH_SHORT).show();
                        waitToGetData();
                    }
                } else {
                    isNeedToUpdate();
                }
            } else {
                // An empty URL leaves only on timeFinished. adLoadOrErr is not consulted in this
                // branch.
                if (timeFinished) {
                    isNeedToUpdate();
                } else {
                    if (checkInternetConnection()) {
                        waitToGetData();
                    } else {
                        Toast.makeText(splashInstance, "Check internet connection!", Toast.LENGTH_SHORT).show();
                        waitToGetData();
                    }
                }
            }
        } else {
            // The null case polls on both connectivity branches; offline only adds the toast.
            if (checkInternetConnection()) {
                waitToGetData();
            } else {
                Toast.makeText(splashInstance, "Check internet connection!", Toast.LENGTH_SHORT).show();
                waitToGetData();
            }
        }
    }

    /**
     * pollHandler binds to the main looper, so checkDataReady runs on the UI thread every 3 s. Each
     * run either reschedules itself or calls isNeedToUpdate, which ends the loop; onDestroy also
     * ends it, so a splash left with Back opens nothing.
     */
    private final Handler pollHandler = new Handler();

    private void waitToGetData() {
        // Posts one delayed callback on the main-looper handler. The Runnable holds a reference to
        // this activity until it runs or onDestroy removes it.
        pollHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkDataReady();
            }
        }, 3000);
    }

    private void isNeedToUpdate() {
        // The version code of this build is compared with the minimum version from config. With
        // the local default of 1 this always opens MainActivity. A configured value of 48 sends
        // this build (47) to UpdateV. finish() removes the splash so Back does not return to it.
        if (BuildConfig.VERSION_CODE >= CloudDatabase.getFirebase().getUpgradeAppVersion()) {
            Intent intent = new Intent(Splash.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(Splash.this, UpdateV.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Default handling finishes the splash. Any poll still pending is dropped in onDestroy, so
        // no navigation follows.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on pollHandler. This happens
        // before super.onDestroy, so no checkDataReady runs on the destroyed activity.
        pollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
