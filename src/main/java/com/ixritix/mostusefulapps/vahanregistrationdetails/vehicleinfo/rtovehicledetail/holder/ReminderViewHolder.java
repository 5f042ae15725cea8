/*
 * Holds one reminder row's date text, note text and delete icon, resolved from the row view once
 * at creation so recycled rows are rebound without searching the view tree again.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;

public class ReminderViewHolder extends RecyclerView.ViewHolder {
    public TextView reminderDate,reminderNote;
    public ImageView del_reminders;
    public ReminderViewHolder(View view) {
        super(view);
        reminderDate=view.findViewById(R.id.rem_date);
        reminderNote=view.findViewById(R.id.reminder_note);
        del_reminders=view.findViewById(R.id.del_reminders);
    }
}
