/*
 * Exercises screens reached from the splash and the main tabs: the forced update, the tab
 * fragments, language choice, rating, celebrity vehicles, recent searches, the exit screen and the
 * app's own ad. Several tests change values on CloudDatabase.getFirebase() right after
 * startSplash, before the clock moves or toMain is called, so the splash and main screen read the
 * changed values. Where a screen hands off to another app or screen, the test checks the intent
 * that was started instead of running the target.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import static com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.*;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Test
    public void newerMinimumVersionOpensUpdateWithStoreLink() {
        Splash splash = startSplash();
        // Set after the splash starts but before the clock moves, so the version check sees this
        // value. The splash then opens UpdateV instead of MainActivity.
        CloudDatabase.getFirebase().setUpgradeAppVersion(48);
        CloudDatabase.getFirebase().setUpgradeAppMessage("Please update");
        advance(4000);
        UpdateV update = follow(splash, UpdateV.class, 1000);
        assertTrue(texts(update).contains("Please update"));
        update.findViewById(R.id.update_app).performClick();
        // The update button opens the store page for the package name held in CloudDatabase.
        assertEquals("market://details?id=" + CloudDatabase.getFirebase().getPackageName(),
                started(update).getDataString());
    }

    @Test
    public void fourTabsLoadTheirFragments() {
        MainActivity main = toMain(startSplash());
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav_view);
        // items and tabs are parallel arrays: each bottom-nav item must put the fragment class at
        // the same index into frame_container.
        int[] items = {R.id.navigation_dashboard, R.id.navigation_notifications, R.id.our_more, R.id.navigation_home};
        Class<?>[] tabs = {Expanses.class, Reminders.class, More.class, VehicleInfo.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            advance(100);
            assertEquals(tabs[i], main.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass());
        }
    }

    @Test
    public void hindiChosenInLanguageIsStored() {
        MainActivity main = toMain(startSplash());
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.our_more);
        advance(100);
        main.findViewById(R.id.more_language).performClick();
        LanguageActivity lang = follow(main, LanguageActivity.class, 1000);
        lang.onUserInteraction();
        ((Spinner) lang.findViewById(R.id.spinner_lang)).setSelection(1);
        lang.findViewById(R.id.choose_lang).performClick();
        assertEquals("hi", lang.getSharedPreferences("VAHAN_LANG", Context.MODE_PRIVATE).getString("Lang", ""));
        assertEquals(MainActivity.class.getName(), started(lang).getComponent().getClassName());
    }

    /** A low rating opens the mail app; on a device without one the screen says so and closes. */
    @Test
    public void lowRatingWithoutMailAppClosesWithToast() {
        MainActivity main = toMain(startSplash());
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.our_more);
        advance(100);
        main.findViewById(R.id.more_rate).performClick();
        Rating rating = follow(main, Rating.class, 1000);
        // checkActivities(true) makes startActivity fail when no activity can handle the intent,
        // which models a device without a mail app. A two-star rating must then finish the screen
        // with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rating.findViewById(R.id.star_two).performClick();
        assertTrue(rating.isFinishing());
        assertEquals("No mail app found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void celebrityVehicleOpensSearchWithItsNumber() {
        Splash splash = startSplash();
        // The flag is set before toMain, so MainActivity shows the celebrity vehicles entry.
        CloudDatabase.getFirebase().setShowCelebCars("true");
        MainActivity main = toMain(splash);
        main.findViewById(R.id.celeb_vehicles).performClick();
        CelebrityVehicles celeb = follow(main, CelebrityVehicles.class, 1000);
        advance(100);
        RecyclerView list = celeb.findViewById(R.id.celeb_cars);
        // Row 1 is expected to hold MH46Z2727, which is passed on to Search in the vNum extra.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.garage_card_lay).performClick();
        Intent search = started(celeb);
        assertEquals(Search.class.getName(), search.getComponent().getClassName());
        assertEquals("MH46Z2727", search.getStringExtra("vNum"));
    }

    @Test
    public void storedSearchOpensItsResults() throws Exception {
        // Each key is stored with its own upper-cased name as its value, so every field can be
        // found by text on the results screen. The keys are used exactly as spelled.
        String[] keys = {"vaahan_reg_no", "vaahan_owner_name", "vaahan_fuel_type", "vaahan_vehicle_class", "vaahan_vinsurance",
                "vaahan_maker_model", "vaahan_reg_date", "vaahan_chasi_no", "vaahan_engine_no", "vaahan_reg_at", "vaahn_second_owner"};
        JSONObject result = new JSONObject();
        for (String key : keys) {
            result.put(key, key.toUpperCase());
        }
        Splash splash = startSplash();
        // Stored through AppHelper before MainActivity exists, so Recent searches shows this entry
        // as row 0.
        AppHelper.getInstance().storeSearches(result, splash);
        MainActivity main = toMain(splash);
        main.findViewById(R.id.recent_searches).performClick();
        RecentSearches recent = follow(main, RecentSearches.class, 1000);
        advance(100);
        assertTrue(texts(recent).contains("VAAHAN_REG_NO"));
        RecyclerView list = recent.findViewById(R.id.recent_recycler);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.full_details).performClick();
        String shown = texts(follow(recent, SearchResults.class, 1000));
        for (String key : keys) {
            assertTrue(key, shown.contains(key.toUpperCase()));
        }
    }

    @Test
    public void backOpensExitScreenWhoseButtonsReturnOrClose() {
        MainActivity main = toMain(startSplash());
        // Back on the main screen finishes it and opens ExitAppActivity. "No" leads to a new
        // MainActivity, while "Yes" only finishes the exit screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        ExitAppActivity exit = follow(main, ExitAppActivity.class, 1000);
        exit.findViewById(R.id.exit_no).performClick();
        assertTrue(exit.isFinishing());
        MainActivity again = follow(exit, MainActivity.class, 1000);
        again.onBackPressed();
        exit = follow(again, ExitAppActivity.class, 1000);
        exit.findViewById(R.id.exit_yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void ourAdShownWhenNoInterstitialLoaded() {
        Splash splash = startSplash();
        // Turns on the app's own interstitial. With no other interstitial loaded, the main screen
        // opens OurAd.
        CloudDatabase.getFirebase().setGeag_showOurAppInterstitials("true");
        OurAd ad = follow(toMain(splash), OurAd.class, 1000);
        assertFalse(ad.isFinishing());
        ad.findViewById(R.id.our_ad_icon).performClick();
        // The icon opens a store link, which is checked only by its prefix.
        assertTrue(started(ad).getDataString().startsWith("https://play.google.com/"));
        ad.findViewById(R.id.our_ad_close).performClick();
        assertTrue(ad.isFinishing());
    }
}
