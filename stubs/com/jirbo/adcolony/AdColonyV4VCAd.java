// Stand-in for the AdColony SDK: a rewarded video, played as a log line while AdColony has fill.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyV4VCAd extends AdColonyAd {
    private AdColonyAdListener listener;

    public AdColonyV4VCAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Checks availability first, so listeners learn during a show that the network has emptied.
     * The start, reward and finished callbacks then all arrive before show returns, with the video
     * only logged.
     */
    public void show() {
        AdColony.checkAvailability();
        shown = AdColony.fill;
        if (shown) {
            listener.onAdColonyAdStarted(this);
            Log.i("AdColony", "rewarded video completed");
            for (AdColonyV4VCListener v4vcListener : AdColony.v4vcListeners) {
                v4vcListener.onAdColonyV4VCReward(new AdColonyV4VCReward());
            }
        }
        listener.onAdColonyAdAttemptFinished(this);
    }
}
