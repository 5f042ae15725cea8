/*
 * Creates a reminder, stores it and schedules a background job to fire it. A spinner chooses
 * either a repeating period or a particular day, and only the particular-day choice shows the date
 * field, whose picker turns the chosen day into a delay in seconds. On submit, the notes, period,
 * date text and creation time go into a JSON object for AppHelper. setReminder then maps the
 * period to seconds and schedules a job that carries the notes and period. The timeInSec field
 * links these steps: updateLabel sets it for a particular day, and setReminder keeps that value
 * when no period matches.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.MyJobService;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments.Reminders;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AddReminder extends AppCompatActivity {

    EditText exp_date, reminder_notes;
    Calendar myCalendar, myCalendarP;
    Spinner timeP;

    Button add_rem;

    ImageView back;

    /**
     * Delay in seconds handed to the job trigger, which is also the interval for repeating
     * reminders; it is set by updateLabel or setReminder.
     */
    int timeInSec;


    /**
     * Period lengths in seconds. A year is 365.2425 days times 86400; a month is a twelfth of
     * that; the quarter, half year and two months are multiples of the month; the week and day are
     * exact 7-day and 1-day spans.
     */
    int e_year = 31556952;
    int e_half_year = 15778476;
    int e_quarter = 7889238;
    int e_two_months = 5259492;
    int e_month = 2629746;
    int e_week = 604800;
    int e_day = 86400;
    /**
     * Whether the job repeats; setReminder sets it again on every call.
     */
    Boolean recurring = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);

        exp_date = findViewById(R.id.exp_date);
        reminder_notes = findViewById(R.id.reminder_notes);
        timeP = findViewById(R.id.timeP);

        add_rem = findViewById(R.id.add_rem);
        back = findViewById(R.id.back);

        // myCalendar is created first and moved back one day, so the picker opens on yesterday.
        // Its time of day is never later than myCalendarP, the moment the screen opened, against
        // which picks are measured.
        myCalendar = Calendar.getInstance();
        myCalendarP = Calendar.getInstance();
        myCalendar.add(Calendar.DATE, -1);

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        exp_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new DatePickerDialog(AddReminder.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Hidden until the spinner selects the particular-day entry.
        exp_date.setVisibility(View.INVISIBLE);
        timeP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                // Only an item equal to the string label matches, which shows the date field.
                if(item.equals("Particular Day")){
                    exp_date.setVisibility(View.VISIBLE);
                } else {
                    exp_date.setVisibility(View.INVISIBLE);
                }
                System.out.println(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        add_rem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notes are always required. The date is required only for a particular day,
                // since periodic reminders take their delay from the period.
                if(reminder_notes.getText().toString().equals("")){
                    reminder_notes.setError("Please enter reminder notes");

                } else if(timeP.getSelectedItem().toString().equals("Particular Day") && exp_date.getText().toString().equals("")){
                    exp_date.setError("Please select date");
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        // One timestamp is stored as the added_time text and, through setReminder,
                        // becomes the job tag, so the saved reminder and its job share that
                        // string.
                        Date date = Calendar.getInstance().getTime();
                        System.out.println(date);
                        object.put("reminder_notes", reminder_notes.getText().toString());
                        object.put("time_period", timeP.getSelectedItem().toString());
                        object.put("reminder_date", exp_date.getText().toString());
                        object.put("added_time", date + "");
                        AppHelper.getInstance().storeReminders(object, AddReminder.this);
                        setReminder(reminder_notes.getText().toString(),timeP.getSelectedItem().toString(),exp_date.getText().toString(),date);
                        System.out.println(AppHelper.getInstance().getExpenses(AddReminder.this));
                        // Finishes, then reloads the reminders fragment's list through its static
                        // reference.
                        finish();
                        Reminders.remindersFrag.loadReminders();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void setReminder(String reminder_notes, String reminder_time_period, String reminder_particular_date, Date date) {

        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Bundle myExtrasBundle = new Bundle();
        myExtrasBundle.putString("reminder_notes", reminder_notes);
        myExtrasBundle.putString("reminder_period", reminder_time_period);


        // The labels must match the spinner entries exactly. Any other label, such as the
        // particular day, leaves timeInSec at the delay updateLabel computed and makes a one-shot
        // job. For example, Every Week gives a repeating window of 604800 seconds.
        if(reminder_time_period.equals("Every Year")){
            timeInSec = e_year;
            recurring = true;
        } else if(reminder_time_period.equals("Every Half Year")){
            timeInSec = e_half_year;
            recurring = true;
        } else if(reminder_time_period.equals("Every Quarter")){
            timeInSec = e_quarter;
            recurring = true;
        } else if(reminder_time_period.equals("Every 2 Months")){
            timeInSec = e_two_months;
            recurring = true;
        } else if(reminder_time_period.equals("Every Month")){
            timeInSec = e_month;
            recurring = true;
        } else if(reminder_time_period.equals("Every Week")){
            timeInSec = e_week;
            recurring = true;
        } else if(reminder_time_period.equals("Every Day")){
            timeInSec = e_day;
            recurring = true;
        } else {
            recurring = false;
        }

        Job myJob = dispatcher.newJobBuilder()
                // the JobService that will be called
                .setService(MyJobService.class)
                // uniquely identifies the job
                .setTag(date + "")
                // repeats only for the periodic choices
                .setRecurring(recurring)
                // don't persist past a device reboot
                .setLifetime(Lifetime.UNTIL_NEXT_BOOT)
                // start after timeInSec seconds
                .setTrigger(Trigger.executionWindow(timeInSec, timeInSec))
                // don't overwrite an existing job with the same tag
                .setReplaceCurrent(false)
                // retry with exponential backoff
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setExtras(myExtrasBundle)
                .build();

        dispatcher.mustSchedule(myJob);
    }

    /**
     * Turns the picked day into seconds counted from the moment the screen opened, and rejects any
     * day not in the future.
     */
    private void updateLabel() {
        Long now_sec = myCalendarP.getTimeInMillis()/1000;
        Long exp_sec = myCalendar.getTimeInMillis()/1000;

        // Both times share a time of day, so the gap is whole days. Picking tomorrow gives 86400
        // or 86399, while picking today gives 0 or -1 after the truncating division and is
        // refused.
        timeInSec = (int) (exp_sec - now_sec);

        // Clearing the text makes the add button's empty-date check refuse the reminder.
        if(timeInSec < 0 || timeInSec == 0){
            Toast.makeText(AddReminder.this,"Please select upcoming dates",Toast.LENGTH_LONG).show();
            exp_date.setText("");
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM-dd-yyyy", Locale.US);
            exp_date.setText(sdf.format(myCalendar.getTime()));
        }



        System.out.println(exp_sec - now_sec);

    }
}
