/*
 * Test helpers that run the app under Robolectric. launch or startSplash create Splash with
 * Firebase set up, and toMain or follow move on by starting the intent the previous screen sent.
 * tapRow, shownList and texts act on and read what is shown. advance moves the main looper's clock
 * for delayed work, while waitFor spends real time on answers from other threads. launch also sets
 * the remote.config.url system property, which stays set for later tests.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Splash;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Drives the app under Robolectric the way a device would: start, wait, follow the screens. */
public final class AppDriver {
    private AppDriver() {
    }

    /** The provider a device creates at start; Robolectric leaves it to the test. */
    public static ActivityController<Splash> splash() {
        // Must be registered before Splash is built, so Firebase is set up by the time Splash's
        // onCreate runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                BuildConfig.APPLICATION_ID + ".firebaseinitprovider");
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(Splash.class).setup();
    }

    public static Splash startSplash() {
        return splash().get();
    }

    /** Lets the splash wait run out and starts the MainActivity it opens. */
    public static MainActivity toMain(Splash splash) {
        // 4000 ms of looper time must cover the splash delay; follow then allows 1000 ms of real
        // time for the intent to appear.
        advance(4000);
        return follow(splash, MainActivity.class, 1000);
    }

    /** Starts Splash on the server's remote config, waits until it is applied, then lets the polls run. */
    public static Splash launch(StandInServer server) {
        // Set before startSplash, so it is already in place when Splash starts.
        System.setProperty("remote.config.url", server.remoteConfigUrl());
        Splash splash = startSplash();
        // A check URL that starts with server.baseUrl() is the sign that this server's config, and
        // not another, was applied.
        waitFor(() -> CloudDatabase.getFirebase().getCheckDet().startsWith(server.baseUrl()), 10000);
        advance(4000);
        return splash;
    }

    /** Taps row pos of a list: lays the list out, then clicks the row's first view with a listener. */
    public static void tapRow(RecyclerView list, int pos) {
        advance(100);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must be on screen after the advance above.
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        // Goes down first children only; reaching a leaf without a listener ends in a
        // ClassCastException at the cast.
        while (!row.hasOnClickListeners()) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        row.performClick();
    }

    /** The list of the screen once its answer has come, i.e. once it has an adapter. */
    public static RecyclerView shownList(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null, 10000);
        return list;
    }

    /** Lets main-thread time pass (timers, Handler polls). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper in real time until cond holds, for answers from other threads. */
    public static void waitFor(BooleanSupplier cond, long millis) {
        // For example, millis 10000 gives ten seconds. cond is tested before the clock, so a cond
        // that holds is never reported as a timeout.
        long end = System.currentTimeMillis() + millis;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each pass runs what other threads posted to the main looper, then sleeps 20 ms so
            // that they can progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity started, which must be of class cls; null when none. */
    public static Intent started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // activity started.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits for from to start a screen of class cls, then starts that screen itself. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls, long millis) {
        // A one-element array, so the lambda can keep the intent it polled.
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = started(from)) != null, millis);
        assertNotNull(intent[0].getComponent());
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        // The new activity is built with that intent, so its getIntent sees the extras that from
        // set.
        return Robolectric.buildActivity(cls, intent[0]).setup().get();
    }

    /** Every shown text on the screen, one line each. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden or gone views are skipped with all their children; text is collected depth first
        // in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
