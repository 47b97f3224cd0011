// Stand-in for the Unity Ads SDK: a video can be shown while Unity Ads has fill; it plays as a log line.
package com.unity3d.ads.android;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    public static boolean fill = true;

    private static IUnityAdsListener listener;
    private static String zone;

    /**
     * Only keeps the listener. The game ID and activity are ignored, and onFetchCompleted is never
     * called, unlike the SDK, which fetches ads and reports when done.
     */
    public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static boolean canShow() {
        return fill;
    }

    public static void setZone(String zoneId) {
        zone = zoneId;
    }

    /**
     * Calls onVideoStarted and an unskipped onVideoCompleted before returning, but never onShow or
     * onHide. The zone is passed as the reward item key.
     */
    public static void show() {
        if (canShow()) {
            listener.onVideoStarted();
            Log.i("Unity Ads", "rewarded video completed");
            listener.onVideoCompleted(zone, false);
        }
    }
}
