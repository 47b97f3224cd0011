// Stand-in for the Google Mobile Ads SDK: the interstitial's listener.
package com.google.android.gms.ads;

/**
 * Has only two callbacks; the SDK's also has onAdLoaded, onAdOpened and onAdLeftApplication.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
