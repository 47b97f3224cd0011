// Stand-in for the StartApp SDK: an interstitial, ready once loaded while StartApp has fill; shown as a log line.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static boolean fill = true;

    private boolean ready;

    public StartAppAd(Context context) {
    }

    /**
     * Settles at once from fill, whereas the SDK loads in the background.
     */
    public void loadAd() {
        ready = fill;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Only logs when ready and does nothing otherwise; the SDK shows a full-screen ad.
     */
    public void showAd() {
        if (ready) {
            ready = false;
            Log.i("StartApp", "interstitial shown");
        }
    }
}
