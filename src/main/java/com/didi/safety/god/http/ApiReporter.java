package com.didi.safety.god.http;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Reports the outcome of an API call as one analytics event.
 */
public final class ApiReporter {
    private static final String EVENT_ID = "safety_god_api";

    private ApiReporter() {
    }

    public static void report(Map<String, ?> resultMap) {
        OmegaSDK.trackEvent(EVENT_ID, resultMap);
    }
}
