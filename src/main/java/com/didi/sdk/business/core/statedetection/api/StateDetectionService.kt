/*
 * Starts the state check as a StandInActivity titled "statedetection" whose text also lists the
 * scene id; for example, sceneId 3 adds the line "scene: 3".
 */
package com.didi.sdk.business.core.statedetection.api

import android.content.Context
import com.didi.sdk.business.view.StandInActivity

/**
 * 出车检测（检测页在此为占位页）
 */
class StateDetectionService private constructor() {

    fun checkState(context: Context?, sceneId: Int) {
        StandInActivity.start(context, "statedetection", "scene", sceneId.toString())
    }

    companion object {
        @JvmField
        val instance = StateDetectionService()

        @JvmStatic
        fun getInstance() = instance
    }
}
