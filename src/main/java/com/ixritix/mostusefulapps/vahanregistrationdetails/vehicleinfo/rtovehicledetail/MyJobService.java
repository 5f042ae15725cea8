/*
 * When the dispatcher runs this job, it reads a reminder note and period from the job extras, maps
 * the period to a delay in seconds kept in timeInSec, and posts a high-importance notification
 * whose tap opens MainActivity. repeatNotification packs the same two extras into a one-shot job
 * that uses timeInSec as its delay. That makes it depend on onStartJob having set the field first.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;
import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class MyJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Both extras are read by key; the period is expected to be non-null, since equals is
        // called on it directly below.
        String reminder_notes = jobParameters.getExtras().getString("reminder_notes");
        String reminder_period = jobParameters.getExtras().getString("reminder_period");


        // Matching is exact and case-sensitive; any other period string falls through to a
        // 120-second delay.
        if (reminder_period.equals("Every Year"))
            timeInSec = e_year;          //(31556952 sec = 365.2425 day)
        else if (reminder_period.equals("Every Half Year"))
            timeInSec = e_half_year;
        else if (reminder_period.equals("Every Quarter"))
            timeInSec = e_quarter;
        else if (reminder_period.equals("Every 2 Months"))
            timeInSec = e_two_months;
        else if (reminder_period.equals("Every Month"))
            timeInSec = e_month;
        else if (reminder_period.equals("Every Week"))
            timeInSec = e_week;
        else if (reminder_period.equals("Every Day"))
            timeInSec = e_day;
        else
            timeInSec = 120;


        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // nextInt(8999) yields 0 to 8998, so ids run from 1000 to 9998; a repeated id replaces the
        // earlier notification instead of adding one.
        int notificationId = 1000 + new Random().nextInt(8999);

        sendNotification(reminder_notes, reminder_period, intent, manager, notificationId);


        // False tells the dispatcher the work finished synchronously and nothing is still running.
        return false;
    }


    private void sendNotification(String reminder_notes, String reminder_period, Intent intent, NotificationManager manager, int notificationId) {
        // Channels exist only from Android O; creating a channel with an id that already exists
        // adds no duplicate, so calling this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "channel-01";
            String CHANNEL_NAME = "Channel Name";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            manager.createNotificationChannel(notificationChannel);
        }
        String title = "Vahan Master";
        // The channel id here must match CHANNEL_ID above, or on Android O and later the
        // notification has no valid channel.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(reminder_notes);

        // Builds a back stack ending at MainActivity, so opening the app from the notification
        // gives normal back navigation.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one PendingIntent.
        // Apps that target Android 12 or later must name a mutability flag.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(resultPendingIntent);

        manager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Each period is derived from a 365.2425-day year of 31556952 seconds: half year divides it by
     * 2, quarter by 4, two months by 6 (5259492) and month by 12 (2629746); week and day are 7 ×
     * 86400 and 86400.
     */
    int e_year = 31556952;      //365.2425 day
    int e_half_year = 15778476;
    int e_quarter = 7889238;
    int e_two_months = 5259492;
    int e_month = 2629746;
    int e_week = 604800;
    int e_day = 86400;
    /**
     * Set in onStartJob and read by repeatNotification, so it stays 0 until a job has run.
     */
    int timeInSec;


    /**
     * The job tag is the current date's text, which changes only once per second; with
     * replace-current off, two calls in the same second share one tag.
     */
    private void repeatNotification(String reminder_notes, String reminder_period) {
        Date date = Calendar.getInstance().getTime();


        Bundle bundle = new Bundle();
        bundle.putString("reminder_notes", reminder_notes);
        bundle.putString("reminder_period", reminder_period);


        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(getApplicationContext()));
        Job myJob = dispatcher.newJobBuilder()
                .setService(MyJobService.class)     //calling service
                .setTag("" + date)                 //unique id for service
                .setRecurring(false)
                .setLifetime(Lifetime.UNTIL_NEXT_BOOT)
                .setTrigger(Trigger.executionWindow(timeInSec, timeInSec))
                .setReplaceCurrent(false)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setConstraints(Constraint.ON_UNMETERED_NETWORK, Constraint.DEVICE_CHARGING)
                .setExtras(bundle)
                .build();

        // mustSchedule throws instead of returning an error code when scheduling fails.
        dispatcher.mustSchedule(myJob);


    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False asks the dispatcher not to retry the job after it is stopped.
        return false;
    }
}
