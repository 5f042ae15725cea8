/*
 * Runs the app under Robolectric against a fresh StandInServer per test and checks two outcomes of
 * the config it serves. A raised geag_upgrade_appVersion must lead the launched app to UpdateV.
 * Reaching MainActivity must leave scraping keys and cookies stored in CloudDatabase. start() runs
 * before each test and stop() after it, so values set with setConfig on one server never reach
 * another test.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.UpdateV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick any free port.
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void newerMinimumVersionOpensUpdate() {
        server.setConfig("geag_upgrade_appVersion", "48");
        // The test passes only if the launch reaches UpdateV within the limit given to follow and
        // that screen shows the update text.
        UpdateV update = AppDriver.follow(AppDriver.launch(server), UpdateV.class, 1000);
        assertTrue(AppDriver.texts(update).contains("A new version is available"));
    }

    @Test
    public void mainStoresTheServersTokenAndSession() {
        AppDriver.follow(AppDriver.launch(server), MainActivity.class, 1000);
        CloudDatabase db = CloudDatabase.getFirebase();
        // Polls until the keys list is non-empty, with a limit ten times that of follow, then
        // expects cookies as well.
        AppDriver.waitFor(() -> !db.getVScrapingKeys().isEmpty(), 10000);
        assertFalse(db.getVScrapingCookies().isEmpty());
    }
}
