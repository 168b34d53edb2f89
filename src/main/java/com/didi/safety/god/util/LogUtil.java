package com.didi.safety.god.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "SafetyGod";

    private LogUtil() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
