/*
 * Plain integer flag constants that DriverIntentActions inherits with the action names.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderFlags {
    int FLAG_ONE = 1;
    int FLAG_TWO = 2;
    int FLAG_FOUR = 4;
    int FLAG_1025 = 1025;
}
