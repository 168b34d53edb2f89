/*
 * Opens the car status page through StandInActivity under the key "carstatus", passing no
 * activity.
 */
package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.view.StandInActivity

/**
 * 出车（出车页在此为占位页）
 */
class CarStatusService private constructor() {

    fun startCarStatus() {
        StandInActivity.start(null, "carstatus")
    }

    companion object {
        @JvmField
        val instance = CarStatusService()

        @JvmStatic
        fun getInstance() = instance
    }
}
