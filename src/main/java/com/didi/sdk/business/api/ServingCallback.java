/*
 * Declares only the priority that a serving order exposes.
 */
package com.didi.sdk.business.api;

/**
 * Serving-order contract seen by the serving callbacks.
 */
public interface ServingCallback {
    interface ServingOrder {
        int getPriority();
    }
}
