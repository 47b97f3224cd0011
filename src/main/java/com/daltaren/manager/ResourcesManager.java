/*
 * Eagerly built singleton holding mutable public state shared across the app: the current
 * activity, the store scene and whether AdColony has an ad.
 */
package com.daltaren.manager;

import android.app.Activity;

import com.daltaren.scene.StoreScene;

public class ResourcesManager {
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public Activity activity;
    public StoreScene storeScene;
    public boolean isAdColonyAdAvailable;

    public static ResourcesManager getInstance() {
        return INSTANCE;
    }
}
