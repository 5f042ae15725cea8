package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import static org.junit.Assert.assertTrue;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashReachesMainActivity() {
        MainActivity main = AppDriver.toMain(AppDriver.startSplash());
        assertTrue(AppDriver.texts(main).contains("Recent searches"));
    }
}
