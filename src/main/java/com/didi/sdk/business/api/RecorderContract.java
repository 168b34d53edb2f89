package com.didi.sdk.business.api;

/**
 * Contract between a recorder and its owner.
 */
public interface RecorderContract {
    /**
     * Recorder status callback.
     */
    interface StatusCallback {
    }
}
