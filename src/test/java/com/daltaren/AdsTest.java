/*
 * Robolectric tests that build GameActivity and drive its interstitial and video ad controllers
 * against ad SDK classes whose static fill flags decide whether each network has an ad. Each shown
 * ad is an info log line tagged with the network's name, so the tests read ShadowLog to learn
 * which networks showed, and in what order. They check paid coins in the "play_games" preferences.
 * Because fill flags and the ResourcesManager singleton are static, they must be reset before
 * every test.
 */
package com.daltaren;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.daltaren.manager.ResourcesManager;
import com.daltaren.scene.StoreScene;
import com.jirbo.adcolony.AdColony;
import com.startapp.android.publish.StartAppAd;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.VunglePub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private GameActivity activity;

    /**
     * Static flags and the singleton's store scene outlive a test, so each test starts with every
     * network filled and no store scene.
     */
    @Before
    public void resetStandIns() {
        com.google.android.gms.ads.InterstitialAd.fill = true;
        com.facebook.ads.InterstitialAd.fill = true;
        StartAppAd.fill = true;
        AdColony.fill = true;
        UnityAds.fill = true;
        VunglePub.fill = true;
        ResourcesManager.getInstance().storeScene = null;
    }

    /**
     * setup() takes the activity through onCreate and on to resumed, so when this returns the
     * controller exists and ResourcesManager already holds the activity.
     */
    private InterstitialAdsController start() {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        return activity.interstitialAdsController;
    }

    /**
     * Returns, in log order, the tags of log lines whose message equals what; an AdMob show and
     * then a Facebook show give ["AdMob", "Facebook"].
     */
    private static List<String> shown(String what) {
        List<String> networks = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (what.equals(item.msg)) {
                networks.add(item.tag);
            }
        }
        return networks;
    }

    /**
     * Uses the same file and key as StoreScene.updateCoins; gives 0 until a video has paid.
     */
    private int coins() {
        return activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).getInt("coinsCollectedGP", 0);
    }

    @Test
    public void startHandsTheActivityOnAndCreatesTheControllers() {
        InterstitialAdsController controller = start();
        assertSame(activity, ResourcesManager.getInstance().activity);
        assertNotNull(controller);
        assertEquals(asList(), shown("interstitial shown"));
    }

    @Test
    public void sequenceShowsTheNetworksInTurnPassingOverMobileCore() {
        InterstitialAdsController controller = start();
        for (int i = 0; i < 5; i++) {
            controller.loadAd(false);
        }
        // Five loads give only four interstitials, because the third load plays a rewarded video
        // as in everyThirdLoadPlaysARewardedVideo; after StartApp the rotation comes back to
        // AdMob.
        assertEquals(asList("AdMob", "Facebook", "StartApp", "AdMob"), shown("interstitial shown"));
    }

    @Test
    public void fallbackStartsAtTheFirstNetworkEachTime() {
        com.google.android.gms.ads.InterstitialAd.fill = false;
        InterstitialAdsController controller = start();
        // The order string is a mode followed by one number per network.
        controller.parseStringAndSortNetworks("fallback;1;2;3;4");
        controller.loadAd(false);
        com.google.android.gms.ads.InterstitialAd.fill = true;
        for (int i = 0; i < 3; i++) {
            controller.loadAd(false);
        }
        // AdMob was empty on the first load, so Facebook showed. The second load still shows
        // Facebook, the third plays a video, and the fourth goes to AdMob.
        assertEquals(asList("Facebook", "Facebook", "AdMob"), shown("interstitial shown"));
    }

    @Test
    public void noNetworkWithAnAdShowsNothingAndStops() {
        com.google.android.gms.ads.InterstitialAd.fill = false;
        com.facebook.ads.InterstitialAd.fill = false;
        StartAppAd.fill = false;
        // There is only one load, so the video on every third load never comes into play.
        start().loadAd(false);
        assertEquals(asList(), shown("interstitial shown"));
    }

    @Test
    public void orderSortsAndLeavesOutNetworksIgnoresWrongLengthsAndLogsBadOnes() {
        InterstitialAdsController controller = start();
        // Has a non-numeric field, which gives the logged parse error that is checked below.
        controller.parseStringAndSortNetworks("sequence;1;x;3;4");
        controller.parseStringAndSortNetworks("sequence;2;0;0;1");
        // Has three numbers instead of four, so it is ignored and "sequence;2;0;0;1" stays in
        // force; that order's two nonzero entries give the expected StartApp then AdMob.
        controller.parseStringAndSortNetworks("fallback;2;1;3");
        controller.loadAd(false);
        controller.loadAd(false);
        assertEquals(asList("StartApp", "AdMob"), shown("interstitial shown"));
        assertTrue(ShadowLog.getLogsForTag("AdsController").get(0).msg.startsWith("Error parsing configuration file"));
    }

    @Test
    public void premiumShowsNothing() {
        InterstitialAdsController controller = start();
        for (int i = 0; i < 3; i++) {
            controller.loadAd(true);
        }
        // With premium set, the direct video call, the three loads and the initial Facebook load
        // must all show nothing and pay nothing.
        VideoAdsController.showVideoAd(true);
        controller.loadInitialAdNetwork2(true);
        assertEquals(asList(), shown("interstitial shown"));
        assertEquals(asList(), shown("rewarded video completed"));
        assertEquals(0, coins());
    }

    @Test
    public void everyThirdLoadPlaysARewardedVideo() {
        InterstitialAdsController controller = start();
        for (int i = 0; i < 3; i++) {
            controller.loadAd(false);
        }
        assertEquals(asList("AdMob", "Facebook"), shown("interstitial shown"));
        assertEquals(asList("AdColony"), shown("rewarded video completed"));
        // The coins are written to preferences even though @Before left no store scene set.
        assertEquals(15, coins());
    }

    @Test
    public void initialFacebookInterstitialShowsOnceLoaded() {
        start().loadInitialAdNetwork2(false);
        assertEquals(asList("Facebook"), shown("interstitial shown"));
    }

    /**
     * Each empty network passes the video on to the next one, in the order AdColony, Unity Ads,
     * Vungle. Each finished video pays 15, so three give 45. When all three are empty, the fourth
     * call adds nothing, and the store scene is refreshed to the saved total.
     */
    @Test
    public void videosBackfillAndEachFinishedOnePaysFifteenCoinsToTheStore() {
        start();
        StoreScene store = new StoreScene();
        ResourcesManager.getInstance().storeScene = store;
        VideoAdsController.showVideoAd(false);
        AdColony.fill = false;
        VideoAdsController.showVideoAd(false);
        UnityAds.fill = false;
        VideoAdsController.showVideoAd(false);
        VunglePub.fill = false;
        VideoAdsController.showVideoAd(false);
        assertEquals(asList("AdColony", "Unity Ads", "Vungle"), shown("rewarded video completed"));
        assertEquals(45, coins());
        assertEquals(45, store.coins);
    }

    @Test
    public void adColonyAvailabilityReachesTheResourcesManager() {
        start();
        // The AdColony availability change is posted to the main looper during start, and the test
        // expects it to have run by the time start returns.
        assertTrue(ResourcesManager.getInstance().isAdColonyAdAvailable);
        AdColony.fill = false;
        // Showing with AdColony empty checks availability again, which turns the flag false.
        VideoAdsController.showVideoAd(false);
        assertFalse(ResourcesManager.getInstance().isAdColonyAdAvailable);
    }
}
