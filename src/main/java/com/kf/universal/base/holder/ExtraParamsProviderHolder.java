/*
 * Keeps one process-wide ExtraParamsProvider; get returns null before set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.api.callback.ExtraParamsProvider;

public class ExtraParamsProviderHolder {

    /**
     * Static, so each set replaces it for every caller.
     */
    private static ExtraParamsProvider provider;

    public static ExtraParamsProvider get() {
        return provider;
    }

    public static void set(ExtraParamsProvider provider) {
        ExtraParamsProviderHolder.provider = provider;
    }
}
