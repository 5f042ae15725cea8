// Stand-in for Firebase JobDispatcher's Lifetime: alarms never outlive a reboot anyway.
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;
}
