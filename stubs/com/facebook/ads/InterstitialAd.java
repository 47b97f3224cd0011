// Stand-in for the Facebook Audience Network SDK: an interstitial, ready once loaded while the network has fill; shown as a log line.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    public static boolean fill = true;

    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Ignores the context and the placement ID that the SDK uses to request ads.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fill alone decides the result, and the listener hears it before loadAd returns; the SDK
     * loads over the network and reports later.
     */
    public void loadAd() {
        loaded = fill;
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Displayed and dismissed both arrive before show returns, and the ad is only logged; the SDK
     * opens a full-screen ad and reports dismissal when the user closes it.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("Facebook", "interstitial shown");
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
