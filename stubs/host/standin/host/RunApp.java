// Stand-in for a device: starts the app at Splash under Robolectric against the stand-in server
// and prints the screen it reaches. Run: mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
package standin.host;

import android.app.Activity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.AppDriver;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            Splash splash = AppDriver.launch(server);
            System.out.println("Remote config applied from " + server.remoteConfigUrl() + ": userLogin="
                    + CloudDatabase.getFirebase().getUserLogin() + ", checkDet=" + CloudDatabase.getFirebase().getCheckDet());
            Activity screen = AppDriver.follow(splash, MainActivity.class, 5000);
            System.out.println("Screen: " + screen.getClass().getSimpleName() + "\n" + AppDriver.texts(screen));
        } finally {
            server.stop();
        }
    }
}
