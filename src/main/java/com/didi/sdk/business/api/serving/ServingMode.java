/*
 * Mode constants: MODE_C is 1 and MODE_B is 2, not in letter order.
 */
package com.didi.sdk.business.api.serving;

public interface ServingMode {

    int MODE_A = 0;
    int MODE_C = 1;
    int MODE_B = 2;
}
