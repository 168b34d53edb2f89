/*
 * Static helper that tells whether an activity can still be used.
 */
package com.didi.sdk.tools.utils;

import android.app.Activity;

/**
 * Activity 工具
 */
public final class ActivityUtils {

    /**
     * Private constructor, so the class is never instantiated.
     */
    private ActivityUtils() {
    }

    /** True when there is no activity or it is finishing or destroyed. */
    public static boolean isActivityFinishing(Activity activity) {
        // Null is checked first, so the later calls never run on null.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
