/*
 * Process-wide enum singleton that holds the current pay parameters.
 */
package com.kf.universal.base.omega;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * 当前支付参数；未设置时为 null
 */
public enum PayParamsHolder {
    INSTANCE;

    /**
     * volatile, so a value set on one thread is seen by the others. A read followed by a write is
     * not atomic.
     */
    private volatile UniversalPayParams params;

    public UniversalPayParams getParams() {
        return params;
    }

    public void setParams(UniversalPayParams params) {
        this.params = params;
    }
}
