package com.daltaren;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.daltaren.manager.ResourcesManager;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.dorlevo.run.games.jungle.cave.adventure.R;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VideoAdsController {
    private static String TAG = "Video Ads";

    private static String vungleID;
    private static String unityAdsID;
    private static String adColonyID;
    private static String adColonyZone;
    private static String emptyString = "0000000";
    private static String replaceEmpty = "toreplaceWithEmpty";
    private static String replaceSlash = "toreplaceWithSlash";
    private static String replaceTiret = "toReplaceWithTiret";
    private static String destroyAds = emptyString;
    private static SharedPreferences prefsGP;

    public static void init(final Activity activity) {
        vungleID = activity.getString(R.string.vungle_id);
        unityAdsID = activity.getString(R.string.unity3d_id);
        adColonyID = activity.getString(R.string.adcolony_app_id);
        adColonyZone = activity.getString(R.string.adcolony_zone_id);
        prefsGP = activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);

        VunglePub.getInstance().init(activity, vungleID);

        EventListener vungleAdListener = new EventListener() {

            @Override
            public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                if (isCompletedView) {
                    Log.e("Adcolony", "Added coins");
                    prefsGP.edit().putInt("coinsCollectedGP", prefsGP.getInt("coinsCollectedGP", 0) + 15).commit();
                    if(ResourcesManager.getInstance().storeScene != null){
                        ResourcesManager.getInstance().storeScene.updateCoins();
                    }
                }
            }

            @Override
            public void onAdStart() {

            }

            @Override
            public void onAdUnavailable(String s) {

            }

            @Override
            public void onAdEnd(boolean b) {

            }

            @Override
            public void onAdPlayableChanged(boolean b) {
            }
        };

        VunglePub.getInstance().setEventListeners(vungleAdListener);

        if (!checkIfIsInternetConnexion()) {
            unityAdsID = destroyUnityAds();
        }

        UnityAds.init(activity, unityAdsID, new IUnityAdsListener() {
            @Override
            public void onFetchCompleted() {
                Log.e("Reward video", "onFetchCompleted");
            }

            @Override
            public void onFetchFailed() {
                Log.e("Reward video", "error loading video");
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onVideoStarted() {

            }

            @Override
            public void onVideoCompleted(String s, boolean skipped) {
                if(!skipped){
                    Log.e("Adcolony", "Added coins");
                    prefsGP.edit().putInt("coinsCollectedGP", prefsGP.getInt("coinsCollectedGP", 0) + 15).commit();
                    if(ResourcesManager.getInstance().storeScene != null){
                        ResourcesManager.getInstance().storeScene.updateCoins();
                    }
                }
            }
        });

        AdColony.configure(activity, "version:1.0,store:google", adColonyID, adColonyZone);

        AdColonyV4VCListener adcolonyListener = new AdColonyV4VCListener() {
            @Override
            public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
                if (reward.success()) {
                    Log.e("Adcolony", "Added 15 coins");
                    prefsGP.edit().putInt("coinsCollectedGP", prefsGP.getInt("coinsCollectedGP", 0) + 15).commit();
                    if(ResourcesManager.getInstance().storeScene != null){
                        ResourcesManager.getInstance().storeScene.updateCoins();
                    }
                }
            }
        };

        AdColony.addV4VCListener(adcolonyListener);


        AdColony.addAdAvailabilityListener(new AdColonyAdAvailabilityListener() {
            @Override
            public void onAdColonyAdAvailabilityChange(boolean availability, String zone_id) {
                Log.e("Adcolony", "Availability change, available: " + availability);
                ResourcesManager.getInstance().isAdColonyAdAvailable = availability;
            }
        });
    }


    public static void showVideoAd(boolean isPremium) {
        if (!isPremium) {

            Log.e(TAG, "Loading video ad");
            AdColonyV4VCAd ad = new AdColonyV4VCAd().withListener(new AdColonyAdListener() {
                @Override
                public void onAdColonyAdAttemptFinished(AdColonyAd adColonyAd) {
                    if (adColonyAd.canceled() || adColonyAd.noFill() || adColonyAd.notShown()) {
                        Log.e(TAG, "Adcolony error, backfill - Loading UnityAds");
                        if(UnityAds.canShow()){
                            Log.e(TAG, "Loading UnityAds");
                            UnityAds.setZone("rewardedVideo");
                            UnityAds.show();
                        } else {
                            Log.e(TAG, "UnityAds error, backfill - Loading vungle");
                            VunglePub.getInstance().playAd();
                        }
                    }
                }

                @Override
                public void onAdColonyAdStarted(AdColonyAd adColonyAd) {
                }
            });
            ad.show();
        }
    }

    public static String destroyUnityAds() {
        return destroyAds.replace(replaceEmpty,"").replace(replaceSlash, "/").replace(replaceTiret, "-");
    }

    public static boolean checkIfIsInternetConnexion() {
        long miliseconds = System.currentTimeMillis();
        return (miliseconds % 2) == 0;
    }
}
