// Stand-in for Firebase JobDispatcher: jobs become AlarmManager alarms that start the job's service.
package com.firebase.jobdispatcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class FirebaseJobDispatcher {
    private final Context context;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.context = driver.context;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(Job job) {
        // The service is remembered by tag, so cancel(tag) can rebuild the same PendingIntent.
        jobs().edit().putString(job.tag, job.service.getName()).apply();
        Intent intent = new Intent(context, job.service).setAction(job.tag).putExtras(job.extras);
        // The alarm fires at the window start, e.g. 30 s becomes 30,000 ms from now; the library
        // may run the job anywhere in the window and also weighs its constraints.
        long interval = job.trigger.windowStart * 1000L;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (job.recurring) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, pendingIntent(intent));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, pendingIntent(intent));
        }
    }

    public void cancel(String tag) {
        String service = jobs().getString(tag, null);
        if (service != null) {
            Intent intent = new Intent().setClassName(context, service).setAction(tag);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent(intent));
            jobs().edit().remove(tag).apply();
        }
    }

    private PendingIntent pendingIntent(Intent intent) {
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private SharedPreferences jobs() {
        return context.getSharedPreferences("firebase_jobdispatcher", Context.MODE_PRIVATE);
    }
}
