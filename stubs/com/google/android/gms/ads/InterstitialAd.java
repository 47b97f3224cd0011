// Stand-in for the Google Mobile Ads SDK: an interstitial, ready once loaded while AdMob has fill; shown as a log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    public static boolean fill = true;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored, whereas the SDK needs an ad unit ID set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Settles before returning. Unlike the SDK, it never calls onAdLoaded, so only a failure
     * reaches the listener.
     */
    public void loadAd(AdRequest request) {
        loaded = fill;
        if (!loaded) {
            listener.onAdFailedToLoad(3);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only logs, then calls onAdClosed at once; the SDK shows a full-screen ad and calls
     * onAdOpened first.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("AdMob", "interstitial shown");
            listener.onAdClosed();
        }
    }
}
