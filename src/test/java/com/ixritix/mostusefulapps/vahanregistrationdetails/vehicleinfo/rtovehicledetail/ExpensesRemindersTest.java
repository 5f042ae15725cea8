/*
 * Drives the expenses and reminders tabs of the app under Robolectric, from the add screens
 * through the lists on the main screen to deletion. The private helpers open a tab, type into a
 * field, pick a list row and confirm a delete dialog, and the tests chain them with the static
 * AppDriver helpers that start the splash, move the clock and follow started activities. Expense
 * rows are checked together with the running total. A reminder is traced from its scheduled alarm,
 * through the notification the alarm produces, to the alarm being cancelled when the row is
 * deleted.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import static com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.AddExpenses;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.AddReminder;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExpensesRemindersTest {

    /**
     * Starts from the splash each time, so every test gets a fresh MainActivity. The 100 ms
     * advance lets the tab switch and fragment load run before the caller looks up views.
     */
    private static MainActivity tab(int item) {
        MainActivity main = toMain(startSplash());
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(item);
        advance(100);
        return main;
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so a position
     * that is not shown fails here with a NullPointerException.
     */
    private static View row(MainActivity main, int list, int position) {
        return ((RecyclerView) main.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Accepts the most recently shown alert dialog, so the button's click must be what opens it.
     * The advance lets the list and the total refresh afterwards.
     */
    private static void confirmDelete(View button) {
        button.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
    }

    @Test
    public void expenseAddedListedUnderVehicleWithTotalThenDeleted() {
        MainActivity main = tab(R.id.navigation_dashboard);
        // Two expenses let the total be checked as a sum: 250 + 100 gives 350, and deleting the
        // Oil row leaves 100.
        for (String[] exp : new String[][]{{"MH02AB1111", "Oil", "250"}, {"DL01AB1234", "Fuel", "100"}}) {
            main.findViewById(R.id.add_expans).performClick();
            AddExpenses add = follow(main, AddExpenses.class, 1000);
            // Saving with every field empty must set the vehicle error and keep the screen open.
            add.findViewById(R.id.add_exp).performClick();
            assertEquals("Enter Vehicle Number", ((EditText) add.findViewById(R.id.exp_vehicle)).getError().toString());
            type(add, R.id.exp_vehicle, exp[0]);
            type(add, R.id.exp_item, exp[1]);
            type(add, R.id.exp_notes, "note");
            type(add, R.id.exp_amount, exp[2]);
            // The date field opens a picker dialog, and accepting it fills the date. advance(0)
            // runs the callbacks the dialog posted before saving.
            add.findViewById(R.id.exp_date).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            advance(0);
            add.findViewById(R.id.add_exp).performClick();
            assertTrue(add.isFinishing());
            advance(100);
        }
        assertTrue(texts(main).contains("MH02AB1111\nOil\nnote\n"));
        assertTrue(texts(main).contains("DL01AB1234\nFuel\nnote\n"));
        assertEquals("350", ((TextView) main.findViewById(R.id.total_exp)).getText().toString());
        // The assertions below show that row 1 held the Oil expense: Oil disappears and the total
        // drops to the Fuel amount.
        confirmDelete(row(main, R.id.exp_recycler, 1).findViewById(R.id.del_expans));
        assertFalse(texts(main).contains("Oil"));
        assertEquals("100", ((TextView) main.findViewById(R.id.total_exp)).getText().toString());
    }

    @Test
    public void reminderScheduledNotifiesAndIsCancelledOnDelete() {
        MainActivity main = tab(R.id.navigation_notifications);
        main.findViewById(R.id.add_reminder).performClick();
        AddReminder add = follow(main, AddReminder.class, 1000);
        type(add, R.id.reminder_notes, "Pay insurance");
        ((Spinner) add.findViewById(R.id.timeP)).setSelection(5);
        add.findViewById(R.id.add_rem).performClick();
        advance(100);
        assertTrue(texts(main).contains("Pay insurance\nEvery Week"));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // 604800000 ms is 7 × 24 × 3600 × 1000, which is one week.
        assertEquals(604800000L, alarm.getIntervalMs());
        // Fires the alarm by hand by delivering the intent saved in its PendingIntent to
        // MyJobService. The service must then post a notification that carries the reminder note.
        Robolectric.buildService(MyJobService.class, shadowOf(alarm.operation).getSavedIntent()).create().startCommand(0, 1);
        Notification note = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Pay insurance", note.extras.getString(Notification.EXTRA_TEXT));
        // The notification's tap intent must be created immutable.
        assertTrue(shadowOf(note.contentIntent).isImmutable());

        // Deleting the reminder must cancel its alarm as well as remove the row.
        confirmDelete(row(main, R.id.reminder_recycler, 0).findViewById(R.id.del_reminders));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(texts(main).contains("Pay insurance"));
    }
}
