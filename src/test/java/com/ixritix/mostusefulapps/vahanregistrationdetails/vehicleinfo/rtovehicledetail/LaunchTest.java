package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import static org.junit.Assert.assertTrue;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashReachesMainActivity() {
        Splash splash = AppDriver.startSplash();
        AppDriver.advance(4000);
        MainActivity main = AppDriver.follow(splash, MainActivity.class, 1000);
        System.out.println(AppDriver.texts(main));
        assertTrue(AppDriver.texts(main).contains("Home"));
    }
}
