// Stand-in for the analytics SDK: the one event sink of the app. Each event is one Logcat line under TAG; nothing is sent.
package com.didichuxing.omega.sdk.init;

import android.util.Log;
import java.util.Map;

public final class OmegaSDK {
    public static final String TAG = "OmegaEvent";

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Log.i(TAG, eventId + " " + (attrs == null ? "{}" : attrs.toString()));
    }
}
