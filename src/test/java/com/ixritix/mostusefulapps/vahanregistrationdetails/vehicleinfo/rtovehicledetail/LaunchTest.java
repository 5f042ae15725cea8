/*
 * Checks that the splash screen hands over to MainActivity under different network states, and
 * that leaving the splash early starts nothing. The network helper replaces the mobile and Wi-Fi
 * entries in the shadow ConnectivityManager before a splash is started, so that splash sees the
 * state it sets.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashReachesMainActivity() {
        MainActivity main = AppDriver.toMain(AppDriver.startSplash());
        assertTrue(AppDriver.texts(main).contains("Recent searches"));
    }

    /**
     * Passing null for mobile models a device without mobile network info. The Wi-Fi entry is
     * built connected or disconnected to match the flag.
     */
    private static void network(NetworkInfo mobile, boolean wifi) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, wifi, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** A Wi-Fi-only device has no mobile network info; offline, the splash moves on after its timer. */
    @Test
    public void splashReachesMainOnWifiOnlyDeviceAndOffline() {
        network(null, true);
        AppDriver.toMain(AppDriver.startSplash());
        // The second splash runs with no network at all. Advancing 13000 ms of scheduler time lets
        // its timer run out before MainActivity is expected.
        network(null, false);
        Splash offline = AppDriver.startSplash();
        AppDriver.advance(13000);
        AppDriver.follow(offline, MainActivity.class, 1000);
    }

    @Test
    public void splashLeftWithBackOpensNothingLater() {
        // Uses a controller rather than startSplash so the test can drive pause, stop and destroy
        // itself.
        ActivityController<Splash> splash = AppDriver.splash();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // 14000 ms is past the offline wait used above, yet the destroyed splash must not have
        // started any activity by then.
        AppDriver.advance(14000);
        assertNull(AppDriver.started(splash.get()));
    }
}
