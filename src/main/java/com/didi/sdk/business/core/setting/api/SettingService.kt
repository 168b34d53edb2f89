/*
 * Opens the home settings as a StandInActivity titled "setting/home", from the given context or
 * from the app context when it is null.
 */
package com.didi.sdk.business.core.setting.api

import android.content.Context
import com.didi.sdk.business.view.StandInActivity

/**
 * 设置（设置页在此为占位页）
 */
class SettingService private constructor() {

    fun openHomeSetting(context: Context?) {
        StandInActivity.start(context, "setting/home")
    }

    companion object {
        @JvmField
        val instance = SettingService()

        @JvmStatic
        fun getInstance() = instance
    }
}
