// Stand-in for the Vungle SDK: a video plays, as a log line, while Vungle has fill.
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

public class VunglePub {
    public static boolean fill = true;

    private static final VunglePub INSTANCE = new VunglePub();

    private EventListener[] listeners = {};

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing, whereas the SDK starts fetching ads for the app ID.
     */
    public void init(Context context, String appId) {
    }

    public void setEventListeners(EventListener... listeners) {
        this.listeners = listeners;
    }

    /**
     * Before playAd returns, every listener hears the whole ad, a complete view of 30000 of 30000
     * ms, or only onAdUnavailable when empty. onAdPlayableChanged is never called.
     */
    public void playAd() {
        if (fill) {
            Log.i("Vungle", "rewarded video completed");
        }
        for (EventListener listener : listeners) {
            if (fill) {
                listener.onAdStart();
                listener.onVideoView(true, 30000, 30000);
                listener.onAdEnd(false);
            } else {
                listener.onAdUnavailable("No fill");
            }
        }
    }
}
