/*
 * Keeps one static ParamsProvider; get returns null until set, and each set replaces the previous
 * one.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.api.callback.ParamsProvider;

public class ParamsProviderHolder {
    private static ParamsProvider provider;

    public static ParamsProvider get() {
        return provider;
    }

    public static void set(ParamsProvider provider) {
        ParamsProviderHolder.provider = provider;
    }
}
