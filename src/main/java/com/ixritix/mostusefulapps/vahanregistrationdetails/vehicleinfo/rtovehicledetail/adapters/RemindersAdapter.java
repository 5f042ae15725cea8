/*
 * Shows stored reminders and lets the user delete one after a confirmation dialog. Binding shows
 * the note and either the reminder's date or, when the date is empty, its period. A confirmed
 * delete does three steps in order. It removes the stored entry through AppHelper, matched by
 * note, date and period. It cancels the scheduled job tagged with the reminder's added time. Then
 * it asks the static Reminders fragment to reload, which is how the list on screen refreshes.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.RemindersBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments.Reminders;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder.ReminderViewHolder;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;

import java.util.List;

public class RemindersAdapter extends RecyclerView.Adapter<ReminderViewHolder> {

    private List<RemindersBean> reminderList;
    private Context context;

    /**
     * The context is used both to build the AlertDialog and to reach the stored reminders and the
     * job dispatcher.
     */
    public RemindersAdapter(List<RemindersBean> reminderList, Context context) {
        this.context = context;
        this.reminderList = reminderList;
    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reminders_data, parent, false);
        return new ReminderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {

        final RemindersBean reminder = reminderList.get(position);

        holder.reminderNote.setText(reminder.getReminderNotes());
        // A reminder with no date is shown by its period (for example a repeating interval), so
        // the date field is never left blank when a period exists.
        if (reminder.getDate().equals("")) {
            holder.reminderDate.setText(reminder.getPeriod());
        } else {
            holder.reminderDate.setText(reminder.getDate());
        }

        // The listener captures the final bean, so the dialog acts on the reminder bound to this
        // row at tap time.
        holder.del_reminders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Confirm Delete...");
                builder.setMessage("Are you sure you want delete this?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The entry to remove is matched on note, date and period together, so two
                        // reminders that differ in any one of these are kept apart.
                        AppHelper.getInstance().removeReminders(reminder.getReminderNotes(), reminder.getDate(), reminder.getPeriod(), context);
                        // FirebaseJobDispatcher.cancel takes the job's tag; getAddedTime has to
                        // match the tag used when the job was scheduled, or the notification still
                        // fires.
                        new FirebaseJobDispatcher(new GooglePlayDriver(context))
                                .cancel(reminder.getAddedTime());

                        // The adapter never changes reminderList itself. The row disappears only
                        // because the fragment reloads after the removal above, so this call has
                        // to stay after it.
                        Reminders.remindersFrag.loadReminders();

                    }

                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // NO just closes the dialog; nothing is removed or cancelled.
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return reminderList.size();
    }
}
