/*
 * Integer event codes as interface constants; callers match received values against these names.
 */
package com.didi.sdk.business.api.serving;

/**
 * Values are not sequential; EVENT_GAMMA is 12.
 */
public interface ServingEvent {
    int EVENT_ALPHA = 1;
    int EVENT_BETA = 2;
    int EVENT_GAMMA = 12;
    int EVENT_ZETA = 4;
    int EVENT_EPSILON = 5;
    int EVENT_ETA = 7;
    int EVENT_THETA = 8;
    int EVENT_LAMBDA = 11;
    /**
     * EVENT_OMEGA sits far above the other codes, so a bound check near 12 excludes it.
     */
    int EVENT_OMEGA = 2011;
}
