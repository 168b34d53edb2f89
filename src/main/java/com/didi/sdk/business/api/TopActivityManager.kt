/*
 * Reads the current activity that ContextProviderService tracks.
 */
package com.didi.sdk.business.api

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * 当前最上层的页面（ContextProviderService 跟踪的当前页面）
 */
class TopActivityManager private constructor() {

    fun getTopActivity(): Activity? = ContextProviderService.getInstance().currentActivity

    /**
     * Null both when there is no current activity and when it is not a FragmentActivity.
     */
    fun getTopFragmentActivity(): FragmentActivity? = getTopActivity() as? FragmentActivity

    companion object {
        @JvmField
        val instance = TopActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
