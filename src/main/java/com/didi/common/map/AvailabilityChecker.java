/*
 * Contract for checking whether the map can be used in a given Context and for building error
 * dialogs. getAvailability returns an int code, and getErrorDialog takes an errorCode with a
 * requestCode.
 */
package com.didi.common.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 可用性检查
 */
public interface AvailabilityChecker {
    /**
     * Each constant is named only by its numeric value, and their order in the source does not
     * follow that value.
     */
    int CODE_0 = 0;
    int CODE_2 = 2;
    int CODE_8 = 8;
    int CODE_6 = 6;
    int CODE_4 = 4;
    int CODE_20 = 20;
    int CODE_11 = 11;
    int CODE_3 = 3;
    int CODE_5 = 5;
    int CODE_17 = 17;
    int CODE_10 = 10;
    int CODE_16 = 16;
    int CODE_7 = 7;
    int CODE_13 = 13;
    int CODE_19 = 19;
    int CODE_14 = 14;
    int CODE_9 = 9;
    int CODE_1 = 1;
    int CODE_18 = 18;
    int CODE_15 = 15;

    Dialog getErrorDialog(Activity activity, int errorCode, int requestCode);

    /**
     * Same as the three-argument form, plus a listener that is told when the dialog is cancelled.
     */
    Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener);

    int getAvailability(Context context);
}
