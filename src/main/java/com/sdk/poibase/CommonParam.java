/*
 * Builds the base parameter map for POI requests from the installed app version and an optional
 * user id.
 */
package com.sdk.poibase;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Parameters shared by every POI request.
 */
public class CommonParam implements Serializable {
    public String userId;

    /**
     * A new mutable map on each call: the app version and, when set, user_id.
     */
    public Map<String, Object> getCommonParams(Context context) {
        // Makes a new map on each call, so callers can add to it without affecting later calls.
        Map<String, Object> map = new HashMap<>();
        map.put("app_version", appVersion(context));
        // A null or empty userId leaves the key out instead of sending a blank.
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        return map;
    }

    private static String appVersion(Context context) {
        try {
            // Flags 0 is enough because only versionName is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // May be null when the package declares no version name.
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, app_version is an empty string.
            return "";
        }
    }
}
