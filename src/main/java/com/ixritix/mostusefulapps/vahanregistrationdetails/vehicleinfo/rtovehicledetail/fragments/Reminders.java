/*
 * Fragment that lists saved reminders and can post a notification. loadReminders reads a JSON
 * array from AppHelper, builds a RemindersBean from each entry and shows them through a new
 * RemindersAdapter, or shows the add prompt when the array is empty. Both add controls open
 * AddReminder. showNotification works apart from the list: it creates a high-importance channel
 * where the platform has channels and posts a notification whose tap opens the given intent.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.fragments;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.RemindersBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.AddReminder;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.MainActivity;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters.RemindersAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Reminders extends Fragment {
    /**
     * Holds the instance whose view was created most recently; it is set in onCreateView and never
     * cleared here.
     */
    public static Reminders remindersFrag;
    LinearLayout add_lay;
    RecyclerView reminder_recycler;
    ImageView add_reminder;
    Button addreminder;
    TextView reminder_upc;
    private RemindersAdapter remindersAdapter;
    /**
     * Cleared only when a non-empty array arrives, so after an empty array it still holds the
     * earlier beans while the list is hidden.
     */
    private List<RemindersBean> reminderList = new ArrayList<>();

    public Reminders() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reminders, container, false);
        remindersFrag = this;
        add_reminder = view.findViewById(R.id.add_reminder);
        reminder_upc = view.findViewById(R.id.reminder_upc);
        reminder_recycler = view.findViewById(R.id.reminder_recycler);
        reminder_recycler = view.findViewById(R.id.reminder_recycler);
        addreminder = view.findViewById(R.id.addreminder);
        add_lay = view.findViewById(R.id.add_lay);


        addreminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), AddReminder.class));
            }
        });
        add_reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), AddReminder.class));
            }
        });
        // Runs after the views are found, since loadReminders changes add_lay and
        // reminder_recycler.
        loadReminders();

        Intent contentIntent = new Intent(getContext(), MainActivity.class);
        return view;
    }


    /**
     * Every call posts a separate notification unless two ids collide; notify with an id already
     * in use replaces that notification.
     */
    public void showNotification(Context context, String title, String body, Intent intent) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // nextInt(8999) gives 0 to 8998, so ids run from 1000 to 9998; a draw of 0 gives 1000.
        int notificationId1 = new Random().nextInt(8999) + 1000;
        String channelId = "channel-01";
        String channelName = "Channel Name";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Channels exist only from Android 8.0; creating a channel whose id already exists does
        // not make a second one, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    channelId, channelName, importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Older platforms ignore the channel id passed to the builder.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body);

        // The stack built here holds only the given intent, with no parent activities added.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
        // PendingIntent, and the newest intent's extras replace the older ones. Apps that target
        // Android 12 or later must name a mutability flag.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
        mBuilder.setContentIntent(resultPendingIntent);
        // The notification appears under the random id drawn above.
        mNotificationManager.notify(notificationId1, mBuilder.build());
    }

    /**
     * Reloads reminders from AppHelper.getInstance(). A null array changes nothing. An empty one
     * hides the list and shows the add prompt. An entry missing any key is skipped.
     */
    public void loadReminders() {
        JSONArray arr = AppHelper.getInstance().getReminders(getContext());

        if (arr != null) {
            if (arr.length() > 0) {
                reminderList.clear();
                add_lay.setVisibility(View.GONE);
                // Made visible again because the empty-array branch hides it.
                reminder_recycler.setVisibility(View.VISIBLE);
                for (int i = 0; i < arr.length(); i++) {
                    try {
                        JSONObject json = (JSONObject) arr.get(i);
                        // Bean arguments are notes, time period, reminder date and added time, in
                        // that order; a missing key throws before add is called, so no partial
                        // bean enters the list.
                        reminderList.add(new RemindersBean(json.getString("reminder_notes"), json.getString("time_period"), json.getString("reminder_date"),
                                json.getString("added_time")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String upcRem = null;

                System.out.println(upcRem);
                // A new adapter and layout manager are attached on each non-empty load, handing
                // the adapter the freshly filled list.
                remindersAdapter = new RemindersAdapter(reminderList, getContext());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                reminder_recycler.setLayoutManager(layoutManager);
                reminder_recycler.setAdapter(remindersAdapter);
            } else {
                add_lay.setVisibility(View.VISIBLE);
                reminder_recycler.setVisibility(View.GONE);
            }
        }
    }
}
