package com.daltaren.scene;

import android.content.Context;

import com.daltaren.manager.ResourcesManager;

public class StoreScene {
    public int coins;

    public void updateCoins() {
        // Reads the coin total from the "play_games" preferences of ResourcesManager's activity,
        // so that activity must be set before this runs; a missing key gives 0.
        coins = ResourcesManager.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).getInt("coinsCollectedGP", 0);
    }
}
