package com.didi.sdk.business.api

import android.app.Activity

/**
 * Activity 状态检查
 */
class ActivityChecker private constructor() {

    /** True when the activity is alive and its window has the focus, i.e. the user sees it on top. */
    fun isRunningOnTop(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed && activity.hasWindowFocus()

    companion object {
        @JvmField
        val instance = ActivityChecker()

        @JvmStatic
        fun getInstance() = instance
    }
}
