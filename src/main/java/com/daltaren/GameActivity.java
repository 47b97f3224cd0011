/*
 * On creation, registers itself as the ResourcesManager singleton's activity, then initialises
 * video ads and creates the interstitial controller that the tests reach through the public field.
 */
package com.daltaren;

import android.app.Activity;
import android.os.Bundle;

import com.daltaren.manager.ResourcesManager;

public class GameActivity extends Activity {
    public InterstitialAdsController interstitialAdsController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourcesManager.getInstance().activity = this;
        VideoAdsController.init(this);
        interstitialAdsController = new InterstitialAdsController(this);
    }
}
