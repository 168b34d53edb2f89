/*
 * Result codes where OK is 2 and zero means canceled, not success.
 */
package com.didi.sdk.business.api.serving;

public interface ServingResult {
    int RESULT_CANCELED = 0;
    int RESULT_ERROR = 1;
    int RESULT_OK = 2;
}
