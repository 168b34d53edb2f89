/*
 * Opens the heat map page through StandInActivity under the key "heatmap", using the caller's
 * activity, which may be null.
 */
package com.didi.sdk.business.core.hotmap.api

import android.app.Activity
import com.didi.sdk.business.view.StandInActivity

/**
 * 热力图（热力图页在此为占位页）
 */
class HotMapService private constructor() {

    fun openHeatMap(activity: Activity?) {
        StandInActivity.start(activity, "heatmap")
    }

    companion object {
        @JvmField
        val instance = HotMapService()

        @JvmStatic
        fun getInstance() = instance
    }
}
