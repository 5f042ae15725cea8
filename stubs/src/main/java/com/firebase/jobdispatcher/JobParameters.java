// Stand-in for Firebase JobDispatcher's JobParameters: the job's extras and tag.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public class JobParameters {
    private final Bundle extras;
    private final String tag;

    JobParameters(Bundle extras, String tag) {
        this.extras = extras;
        this.tag = tag;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getTag() {
        return tag;
    }
}
