// Stand-in for Firebase JobDispatcher's GooglePlayDriver: only holds the context; AlarmManager does the scheduling.
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver {
    final Context context;

    public GooglePlayDriver(Context context) {
        // Unlike the library, needs no Google Play services.
        this.context = context.getApplicationContext();
    }
}
