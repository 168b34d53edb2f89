/*
 * Status codes are compared by exact value; STATUS_INVALID (-2) is the only negative one.
 */
package com.didi.sdk.business.api.serving;

public interface ServingStatus {
    int STATUS_INVALID = -2;
    int STATUS_ACTIVE = 1;
    int STATUS_PAUSED = 2;
    int STATUS_CANCELLED = 4;
    int STATUS_ERROR = 1025;
    int STATUS_UNKNOWN = 2011;
}
