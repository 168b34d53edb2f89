package com.didi.mait.sdk;

import android.os.Build;

/**
 * Entry of the dynamic bundle SDK: the user agent that its statistics carry.
 */
public class Mait {

    public static String userAgent = "Android/" + Build.VERSION.RELEASE;
}
