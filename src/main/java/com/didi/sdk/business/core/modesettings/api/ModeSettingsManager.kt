/*
 * Opens the mode settings page through StandInActivity under the key "modesetting", passing no
 * activity.
 */
package com.didi.sdk.business.core.modesettings.api

import com.didi.sdk.business.view.StandInActivity

/**
 * 模式设置（设置页在此为占位页）
 */
class ModeSettingsManager private constructor() {

    fun openModeSetting() {
        StandInActivity.start(null, "modesetting")
    }

    companion object {
        @JvmField
        val instance = ModeSettingsManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
