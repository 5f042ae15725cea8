/*
 * Covers search from the home tab through login by OTP, the stored keys, results, recent searches,
 * the not-found and expired-key paths, and the web view used when login is off. A StandInServer
 * runs per test. search launches the app against it and opens Search, otp follows on to Login and
 * then Otp, and verify enters a code read back from the server with lastOtp. Success is judged by
 * what ends up in SharedPreferences, so a test must pass assertKeysStored before it searches.
 * Server config changes are made with setConfig before search launches the app.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Login;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Otp;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RecentSearches;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RegistrationNotFound;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Search;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.SearchResults;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.WebViewV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginSearchTest {
    /**
     * The server treats this number as registered, so Otp opens in "login" mode. The number used
     * in newNumberSignsUp opens it in "Register" mode instead.
     */
    private static final String REGISTERED = "9876543210";
    private StandInServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Launches the app and searches number from the home tab. */
    private Search search(String number) {
        // main is kept in the field so later steps can return to the home tab.
        main = AppDriver.follow(AppDriver.launch(server), MainActivity.class, 1000);
        ((EditText) main.findViewById(R.id.vehicle_number)).setText(number);
        main.findViewById(R.id.search_vehicle).performClick();
        return AppDriver.follow(main, Search.class, 1000);
    }

    /** With no token the search opens Login; the mobile number sent there leads to Otp. */
    private Otp otp(Search search, String mobile) {
        Login login = AppDriver.follow(search, Login.class, 1000);
        assertEquals("search", login.getIntent().getStringExtra("fromS"));
        ((EditText) login.findViewById(R.id.entered_mobile)).setText(mobile);
        login.findViewById(R.id.sendOtp).performClick();
        // The longer 10000 ms wait covers the server round trip for sending the OTP.
        return AppDriver.follow(login, Otp.class, 10000);
    }

    private static void verify(Otp otp, String code) {
        ((EditText) otp.findViewById(R.id.entered_otp)).setText(code);
        otp.findViewById(R.id.verify).performClick();
    }

    private static String pref(String file, String key) {
        // Mode 0 is private, and the "" default means an absent key and an empty value both read
        // as empty.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).getString(key, "");
    }

    /** Otp ends with the three keys of checkTokens stored. */
    private static void assertKeysStored(Otp otp) {
        // Otp must finish before the keys are checked.
        AppDriver.waitFor(otp::isFinishing, 10000);
        assertFalse(pref("VAHAN_HEAD", "headAuth").isEmpty());
        assertFalse(pref("VAHAN_APIRIC", "apir").isEmpty());
        assertFalse(pref("VAHAN_ASKEY", "ASK").isEmpty());
    }

    @Test
    public void registeredNumberLogsInAfterAWrongOtp() {
        Otp otp = otp(search("DL01AB1234"), REGISTERED);
        assertEquals("login", otp.getIntent().getStringExtra("fromOption"));
        // Prefixing "0" makes a code one digit longer than the real one, so it can never match.
        // The test waits for the invalid-OTP toast before retrying with the right code.
        verify(otp, "0" + server.lastOtp(REGISTERED));
        AppDriver.waitFor(() -> "Please enter valid OTP".equals(ShadowToast.getTextOfLatestToast()), 10000);
        verify(otp, server.lastOtp(REGISTERED));
        assertKeysStored(otp);
        assertEquals(REGISTERED, pref("VAHAN_MOBILE", "mobile"));
    }

    @Test
    public void newNumberSignsUp() {
        Otp otp = otp(search("DL01AB1234"), "9123456789");
        assertEquals("Register", otp.getIntent().getStringExtra("fromOption"));
        verify(otp, server.lastOtp("9123456789"));
        assertKeysStored(otp);
    }

    @Test
    public void failedKeyRequestClosesOtp() {
        // Points checkTokens at a path the server does not serve, so fetching keys fails after a
        // correct OTP. Otp must close, hide its progress dialog and store nothing.
        server.setConfig("checkTokens", server.baseUrl() + "/none");
        Otp otp = otp(search("DL01AB1234"), REGISTERED);
        verify(otp, server.lastOtp(REGISTERED));
        AppDriver.waitFor(otp::isFinishing, 10000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(pref("VAHAN_HEAD", "headAuth").isEmpty());
    }

    @Test
    public void searchFindsMissesAndIsRefused() {
        Search search = search("DL01AB1234");
        Otp otp = otp(search, REGISTERED);
        verify(otp, server.lastOtp(REGISTERED));
        assertKeysStored(otp);
        // The Search screen is still open behind Otp, so clicking it now searches with the keys
        // just stored.
        search.findViewById(R.id.search_btn).performClick();
        SearchResults results = AppDriver.follow(search, SearchResults.class, 10000);
        assertTrue(AppDriver.texts(results).contains("Ravi Kumar"));
        main.findViewById(R.id.recent_searches).performClick();
        RecentSearches recent = AppDriver.follow(main, RecentSearches.class, 1000);
        // The successful search is recorded, and Recent searches lists exactly one entry.
        assertEquals(1, ((RecyclerView) recent.findViewById(R.id.recent_recycler)).getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.search_number)).setText("UP32ZZ0001");
        search.findViewById(R.id.search_btn).performClick();
        // A number with no record on the server opens RegistrationNotFound.
        AppDriver.follow(search, RegistrationNotFound.class, 10000);

        // Overwriting headAuth with a bad value makes the search get refused. Search must then
        // send the user to Login with fromS set to "expire" instead of "search".
        RuntimeEnvironment.getApplication().getSharedPreferences("VAHAN_HEAD", 0).edit().putString("headAuth", "x").commit();
        search.findViewById(R.id.search_btn).performClick();
        Login login = AppDriver.follow(search, Login.class, 10000);
        assertEquals("expire", login.getIntent().getStringExtra("fromS"));
    }

    /** Without login the page opens; it refuses an untrusted certificate and takes a number it cannot split. */
    @Test
    public void searchWithoutLoginOpensWebView() {
        // With userLogin off, the search opens WebViewV on the server's /web page instead of
        // Login.
        server.setConfig("userLogin", "false");
        WebViewV web = AppDriver.follow(search("DL01AB1234"), WebViewV.class, 1000);
        WebView page = web.findViewById(R.id.search_web);
        assertEquals(server.baseUrl() + "/web", shadowOf(page).getLastLoadedUrl());

        // Index 0 records proceed and index 1 records cancel, so the test can tell which one the
        // client chose.
        boolean[] proceeded = {false, false};
        // Calls the page's client as WebView would on a certificate error.
        shadowOf(page).getWebViewClient().onReceivedSslError(page, new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }

            @Override
            public void cancel() {
                proceeded[1] = true;
            }
        }, null);
        AlertDialog untrusted = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must offer no visible proceed button, and its negative button must cancel the
        // load and close the screen.
        assertFalse(untrusted.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        untrusted.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.advance(0);
        assertTrue(proceeded[1] && !proceeded[0] && web.isFinishing());

        ((EditText) main.findViewById(R.id.vehicle_number)).setText("DL01AB");
        main.findViewById(R.id.search_vehicle).performClick();
        page = AppDriver.follow(AppDriver.follow(main, Search.class, 1000), WebViewV.class, 1000).findViewById(R.id.search_web);
        shadowOf(page).getWebViewClient().onPageFinished(page, server.baseUrl() + "/web");
    }
}
