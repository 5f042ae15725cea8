/*
 * Runs the list screens reached from the home tab against a StandInServer started on a free port
 * before each test and stopped after it. Each test clicks a home-tab entry, follows the activity
 * it starts, and checks item counts that come from the server's data. It then taps a row to go one
 * level deeper. Other tests build a screen directly from an intent carrying ids the server has no
 * data for, and expect that screen to finish with a toast.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.ChallanDetails;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.FuelCity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RTOCodes;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.RTOStates;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanBrands;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanFeatures;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanModels;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanVariants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server pick a free port. The app is launched against this server and
        // followed to MainActivity.
        server = StandInServer.start(0);
        main = AppDriver.follow(AppDriver.launch(server), MainActivity.class, 1000);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void rtoStatesThenCodesThenCodeDialog() {
        main.findViewById(R.id.rto_codes).performClick();
        RTOStates states = AppDriver.follow(main, RTOStates.class, 1000);
        RecyclerView list = AppDriver.shownList(states, R.id.states_recycler);
        // The counts depend on the server's data: 4 states, then 3 codes for the state at row 1.
        assertEquals(4, list.getAdapter().getItemCount());
        AppDriver.tapRow(list, 1);
        RTOCodes codes = AppDriver.follow(states, RTOCodes.class, 1000);
        list = AppDriver.shownList(codes, R.id.codes_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        // Tapping a code row opens a dialog, not a new screen, and the dialog's value field must
        // show the tapped code.
        AppDriver.tapRow(list, 2);
        TextView code = ShadowDialog.getLatestDialog().findViewById(R.id.card_code_val);
        assertEquals("MH-12", code.getText().toString());
    }

    @Test
    public void fuelCityOpensItsCodes() {
        main.findViewById(R.id.fuel_price).performClick();
        FuelCity cities = AppDriver.follow(main, FuelCity.class, 1000);
        RecyclerView list = AppDriver.shownList(cities, R.id.cities_recycler);
        assertEquals(5, list.getAdapter().getItemCount());
        // A city row leads to RTOCodes, the same screen the states path uses; for this city it
        // lists two codes.
        AppDriver.tapRow(list, 3);
        RTOCodes codes = AppDriver.follow(cities, RTOCodes.class, 1000);
        assertEquals(2, AppDriver.shownList(codes, R.id.codes_recycler).getAdapter().getItemCount());
        // The extra advance lets the rows bind before their text is read.
        AppDriver.advance(100);
        assertTrue(AppDriver.texts(codes).contains("KA-05"));
    }

    @Test
    public void carBrandsModelsVariantsFeatures() {
        main.findViewById(R.id.car_prices).performClick();
        VaahanBrands brands = AppDriver.follow(main, VaahanBrands.class, 1000);
        RecyclerView list = AppDriver.shownList(brands, R.id.brands_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        AppDriver.tapRow(list, 0);
        VaahanModels models = AppDriver.follow(brands, VaahanModels.class, 1000);
        list = AppDriver.shownList(models, R.id.models_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) models.findViewById(R.id.search_model)).setText("SWI");
        assertEquals(1, list.getAdapter().getItemCount());
        AppDriver.tapRow(list, 0);
        VaahanVariants variants = AppDriver.follow(models, VaahanVariants.class, 1000);
        list = AppDriver.shownList(variants, R.id.variants_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // The variants screen fills two lists, variants and colors, from the same selection.
        assertEquals(2, AppDriver.shownList(variants, R.id.colors_recycler).getAdapter().getItemCount());
        AppDriver.tapRow(list, 1);
        VaahanFeatures features = AppDriver.follow(variants, VaahanFeatures.class, 1000);
        ExpandableStickyListHeadersListView sections = features.findViewById(R.id.expandableStickyListHeadersListView);
        // The features list is filled asynchronously, so the test waits up to 10000 ms for its
        // adapter before reading it.
        AppDriver.waitFor(() -> sections.getAdapter() != null, 10000);
        assertEquals(5, sections.getCount());
        // Of the five sections, the first starts expanded while sections 2 and 4 start collapsed.
        assertFalse(sections.isHeaderCollapsed(0));
        assertTrue(sections.isHeaderCollapsed(2) && sections.isHeaderCollapsed(4));
    }

    /**
     * Builds the screen straight from the intent, skipping the earlier screens, waits up to 10000
     * ms for it to finish, and checks the latest toast. It returns the controller so the caller
     * can drive the rest of the lifecycle.
     */
    private static ActivityController<? extends Activity> closesWithToast(Class<? extends Activity> screen, Intent intent, String toast) {
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(screen, intent).setup();
        AppDriver.waitFor(shown.get()::isFinishing, 10000);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        return shown;
    }

    /** Each screen closes with its toast when the server has no data for the id it was given. */
    @Test
    public void unknownBrandModelAndVariantCloseTheirScreens() {
        // The ids "99" and "999" have no data on the server. Extra key names differ between
        // screens (type, bID/mID, vtype versus vehType) and must match what each screen reads.
        closesWithToast(VaahanModels.class, new Intent().putExtra("type", "99").putExtra("vehicleType", "1"), "Try another model");
        closesWithToast(VaahanVariants.class, new Intent().putExtra("name", "X").putExtra("bID", "1").putExtra("mID", "99")
                .putExtra("vtype", "1"), "Try another variant");
        closesWithToast(VaahanFeatures.class, new Intent().putExtra("bID", "1").putExtra("mID", "11").putExtra("vehType", "1")
                .putExtra("vID", "999").putExtra("vName", "X"), "Features Not found");
    }

    /** A failed lookup closes the screen; once destroyed, its star animation stops. */
    @Test
    public void failedChallanLookupClosesAndStopsTheStars() {
        // Points the RC challan endpoint at the server's /none path, which this test expects to
        // fail.
        CloudDatabase.getFirebase().seteChallanRC(server.baseUrl() + "/none");
        ((EditText) main.findViewById(R.id.vehicle_number)).setText("DL01AB1234");
        main.findViewById(R.id.rc_challan).performClick();
        // started(main) returns the intent MainActivity issued, so ChallanDetails is rebuilt with
        // the same extras under a controller the test can destroy.
        ActivityController<? extends Activity> challan = closesWithToast(ChallanDetails.class, AppDriver.started(main), "Try after some time");
        ImageView star = challan.get().findViewById(R.id.starOne);
        challan.pause().stop().destroy();
        // Keeps the drawable seen after destroy. If the star animation were still running,
        // advancing 1000 ms would swap the drawable and assertSame would fail.
        Drawable shown = star.getDrawable();
        AppDriver.advance(1000);
        assertSame(shown, star.getDrawable());
    }

    @Test
    public void challansByRcListedByDlNone() {
        ((EditText) main.findViewById(R.id.vehicle_number)).setText("DL01AB1234");
        main.findViewById(R.id.rc_challan).performClick();
        ChallanDetails rc = AppDriver.follow(main, ChallanDetails.class, 1000);
        // The server holds two challans for DL01AB1234.
        assertEquals(2, AppDriver.shownList(rc, R.id.challanRecycler).getAdapter().getItemCount());
        ((EditText) main.findViewById(R.id.vehicle_number)).setText("DL0420190000001");
        // The DL button reads the same input field. For this licence number the server has
        // nothing, so the screen must close with the "NO CHALLAN FOUND" toast.
        main.findViewById(R.id.dl_challan).performClick();
        ChallanDetails dl = AppDriver.follow(main, ChallanDetails.class, 1000);
        AppDriver.waitFor(dl::isFinishing, 10000);
        assertEquals("NO CHALLAN FOUND", ShadowToast.getTextOfLatestToast());
    }
}
