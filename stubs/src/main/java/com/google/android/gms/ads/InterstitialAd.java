// Stand-in for Google Mobile Ads' InterstitialAd: no ad service here, every load fails with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // After a second, as a network answer comes: a listener set right after loadAd still hears
    // the failure, and Splash's first poll still waits for the remote config.
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(3);
                }
            }
        }, 1000);
    }

    public boolean isLoaded() {
        // Always false, since no load ever succeeds; show() does nothing either.
        return false;
    }

    public void show() {
    }
}
