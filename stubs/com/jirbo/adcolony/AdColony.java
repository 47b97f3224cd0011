// Stand-in for the AdColony SDK: one zone of rewarded videos, which has an ad while AdColony has fill.
// A configure starts the SDK afresh for the activity it is given, as the listeners added after it belong to that activity.
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdColony {
    public static boolean fill = true;

    static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<>();
    private static final List<AdColonyAdAvailabilityListener> availabilityListeners = new ArrayList<>();
    private static String zoneId;
    private static boolean available;

    /**
     * Keeps only the first zone ID and ignores the activity, the options and the app ID.
     * Availability is first reported from one task posted to the main looper, not as the SDK finds
     * ads. With no zone IDs, zoneIds[0] throws.
     */
    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        v4vcListeners.clear();
        availabilityListeners.clear();
        zoneId = zoneIds[0];
        available = false;
        new Handler(Looper.getMainLooper()).post(AdColony::checkAvailability);
    }

    public static void addV4VCListener(AdColonyV4VCListener listener) {
        v4vcListeners.add(listener);
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        availabilityListeners.add(listener);
    }

    /**
     * Listeners hear only changes. Starting from false, a filled network reports true on the first
     * check; a later check reports false only after fill has been cleared.
     */
    static void checkAvailability() {
        if (available != fill) {
            available = fill;
            for (AdColonyAdAvailabilityListener listener : availabilityListeners) {
                listener.onAdColonyAdAvailabilityChange(available, zoneId);
            }
        }
    }
}
