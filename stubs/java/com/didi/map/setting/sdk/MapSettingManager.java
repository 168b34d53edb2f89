// Stands in for the map-setting SDK's entry point: opens its navigation settings page as a stand-in page.
package com.didi.map.setting.sdk;

import android.content.Context;

import com.didi.sdk.business.view.StandInActivity;

public class MapSettingManager {

    private static MapSettingManager instance;

    public static synchronized MapSettingManager getInstance(Context context) {
        if (instance == null) {
            instance = new MapSettingManager();
        }
        return instance;
    }

    public void openNavigationSetting(Context context, int scene) {
        StandInActivity.start(context, "setting/navigation", "scene", String.valueOf(scene));
    }
}
