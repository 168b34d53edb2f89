/*
 * Writes POI debug messages to logcat under one fixed tag.
 */
package com.sdk.poibase;

import android.util.Log;

public class PoiLogger {
    private static final String TAG = "PoiBase";

    public static void log(String tag, String format, Object... args) {
        // String.format throws an IllegalFormatException when args do not fit format.
        Log.d(TAG, tag + " " + String.format(format, args));
    }
}
