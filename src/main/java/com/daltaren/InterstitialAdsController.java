package com.daltaren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.daltaren.manager.ResourcesManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.dorlevo.run.games.jungle.cave.adventure.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class InterstitialAdsController {
    public enum DisplayType {
        SEQUENCE,
        FALLBACK
    }

    private static String emptyString = "ca-app-pub-0000000000000000/0000000000";
    private static String emptyStartupString = "xx";
    private static String replaceEmpty = "toreplaceWithEmpty";
    private static String replaceSlash = "toreplaceWithSlash";
    private static String replaceTiret = "toReplaceWithTiret";
    private static String destroyAds = emptyString;

    private String TAG = "AdsController";
    private boolean downloadFromWeb = false;
    private int activeNetworks = 4;
    private DisplayType displayType = DisplayType.SEQUENCE;
    private int currentAdIndex = 0;
    private int displayAttempts = 0;

    public int displayCount = 0;

    private Activity activity;

    private adNetwork[] networks;
    private adNetwork[] networksInit;

    private String facebookID;
    private String adMobID;
    private String mobileCoreID;
    private String startAppID;

    public InterstitialAdsController(Activity activity) {
        adMobID = activity.getString(R.string.admob_id);
        facebookID = activity.getString(R.string.facebook_audience_network_id);
        mobileCoreID = activity.getString(R.string.mobilecore_id);
        startAppID = activity.getString(R.string.startapp_id);

        this.activity = activity;

        networks = new adNetwork[activeNetworks];

        networksInit = new adNetwork[activeNetworks];
        networksInit[0] = new admobAdNetwork();
        networksInit[1] = new fbAudienceNetwork();
        networksInit[2] = new mobileCoreNetwork();
        networksInit[3] = new startAppNetwork();

        for (int i = 0; i < networks.length; i++) {
            networksInit[i].init();
            networks[i] = networksInit[i];
        }

        if (downloadFromWeb) {
            new downloadAsynchronous().execute();
        } else {
            parseStringAndSortNetworks(activity.getString(R.string.interstitial_ads_control));
        }
    }

    public void loadInitialAdNetwork2(boolean isPremium) {
        if (!isPremium) {
            final InterstitialAd interstitialAd = new InterstitialAd(activity, facebookID);
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            interstitialAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {

                        }
                    });
                    interstitialAd.loadAd();
                }
            });
        }
    }

    public void loadAd(boolean isPremium) {
        if (!isPremium) {
            if (ResourcesManager.getInstance().activity.getString(R.string.show_video_ads_with_interstitials).equals("true") && displayCount == Integer.parseInt(ResourcesManager.getInstance().activity.getString(R.string.video_ads_frequency)) - 1) {
                VideoAdsController.showVideoAd(isPremium);
                displayCount = 0;
            } else {
                displayAttempts = 0;

                Log.e("aa", "aa  " + displayType);
                if (displayType == DisplayType.SEQUENCE) {
                    networks[currentAdIndex].loadAd();
                } else if (displayType == DisplayType.FALLBACK) {
                    currentAdIndex = 0;
                    networks[currentAdIndex].loadAd();
                }
            displayCount++;
            }
        }
    }

    private class downloadAsynchronous extends AsyncTask<Object, Object, Object> {
        @Override
        protected Object doInBackground(Object... params) {
            loadRemoteOrder();
            return null;
        }
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
        }

        public void loadRemoteOrder() {
            try {
                URL orderUrl = new URL("https://ads.example/AndroidAdServer/ad_order_1.txt");
                BufferedReader in = new BufferedReader(new InputStreamReader(orderUrl.openStream()));
                String order = in.readLine();
                Log.e(TAG, "Version: " + order);
                parseStringAndSortNetworks(order);
                in.close();
            } catch(Exception e){
                Log.e(TAG, "Downloading order Exception\n " + e.getMessage());
            }
        }
    }

    public void parseStringAndSortNetworks(String sequence) {
        try {
            String[] input = sequence.toLowerCase().split(";");
            if (input.length == networks.length + 1) {
                Log.e("sekwencja", "" + input[0]);
                if (input[0].equals("sequence")) {
                    displayType = DisplayType.SEQUENCE;
                } else {
                    displayType = DisplayType.FALLBACK;
                }
                int lastIndex = networks.length - 1;
                for (int i = 0; i < networks.length; i++) {
                    if (Integer.parseInt(input[i + 1]) > 0) {
                        networks[Integer.parseInt(input[i + 1]) - 1] = networksInit[i];
                    } else {
                        networks[lastIndex] = null;
                        activeNetworks--;
                        lastIndex--;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error parsing configuration file:\n" + e.toString());
        }
    }

    private interface IAdNetwork {
        public void init();

        public void loadAd();

        public void loadNextNetwork();
    }

    private abstract class adNetwork implements IAdNetwork {
        public void init() {

        }

        public abstract void loadAd();

        public void loadNextNetwork() {
            displayAttempts++;
            if (displayAttempts < activeNetworks) {
                for (int i = 0; i < networks.length; i++) {
                    currentAdIndex = (currentAdIndex + 1) % activeNetworks;
                    if (networks[currentAdIndex] != null) {
                        networks[currentAdIndex].loadAd();
                        return;
                    }
                }
            }
        }
    }

    private class admobAdNetwork extends adNetwork {
        private com.google.android.gms.ads.InterstitialAd admobInterstitial;

        public void init() {
            super.init();
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
            if (!checkIfIsInternetConnexion()) {
                adMobID = destroyAdmobAds();
            }
            admobInterstitial.setAdUnitId(adMobID);
            admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }
            });
            requestNewInterstitial();
        }

        public void loadAd() {
            Log.e(TAG, "Loading AdMob");
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (admobInterstitial.isLoaded()) {
                        admobInterstitial.show();
                        currentAdIndex = (currentAdIndex + 1) % activeNetworks;
                    } else {
                        requestNewInterstitial();
                        loadNextNetwork();
                    }
                }
            });
        }

        public void requestNewInterstitial() {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("D45FD758133F401EEBCD42AF30168130").build();
            admobInterstitial.loadAd(adRequest);
        }
    }

    private class fbAudienceNetwork extends adNetwork {
        private InterstitialAd interstitialAd;

        public void init() {
            super.init();
            interstitialAd = new InterstitialAd(activity, facebookID);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd.loadAd();
                }
            });
            interstitialAd.loadAd();
        }

        public void loadAd() {
            Log.e(TAG, "Loading Facebook Audience Network");
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (interstitialAd.isAdLoaded()) {
                        currentAdIndex = (currentAdIndex + 1) % activeNetworks;
                        interstitialAd.show();
                    } else {
                        interstitialAd.loadAd();
                        loadNextNetwork();
                    }
                }
            });
        }
    }

    private class mobileCoreNetwork extends adNetwork {
        public void init() {
            super.init();
        }

        public void loadAd() {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    loadNextNetwork();
                }
            });
        }
    }

    private class startAppNetwork extends adNetwork {
        private StartAppAd startAppAd;

        public void init() {
            super.init();
            if (!checkIfIsInternetConnexion()) {
                startAppID = destroystartAppIDAds();
            }
            StartAppSDK.init(activity, startAppID, false);
            startAppAd = new StartAppAd(activity);
            startAppAd.loadAd();
        }

        public void loadAd() {
            Log.e(TAG, "Loading StartApp");
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (startAppAd.isReady()) {
                        currentAdIndex = (currentAdIndex + 1) % activeNetworks;
                        startAppAd.showAd();
                        startAppAd.loadAd();
                    } else {
                        loadNextNetwork();
                    }
                }
            });
        }
    }

    public static String destroyAdmobAds() {
        return destroyAds.replace(replaceEmpty,"").replace(replaceSlash, "/").replace(replaceTiret, "-");
    }

    public static String destroystartAppIDAds() {
        return emptyStartupString.replace(replaceEmpty,"").replace(replaceSlash, "/").replace(replaceTiret, "-");
    }

    public static boolean checkIfIsInternetConnexion() {
        long miliseconds = System.currentTimeMillis();
        return (miliseconds % 2) == 0;
    }
}
