/*
 * Starts the scan page by handing StandInActivity the key "qrscan" with the caller's activity,
 * which may be null.
 */
package com.didi.sdk.business.api

import android.app.Activity
import com.didi.sdk.business.view.StandInActivity

/**
 * 扫码（扫码页在此为占位页）
 */
class QrScanService private constructor() {

    fun scan(activity: Activity?) {
        StandInActivity.start(activity, "qrscan")
    }

    companion object {
        @JvmField
        val instance = QrScanService()

        @JvmStatic
        fun getInstance() = instance
    }
}
