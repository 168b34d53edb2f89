package com.didi.sdk.business.api

import android.content.Context
import com.didi.sdk.foundation.hybrid.HybridLauncher

/**
 * 页面跳转：链接在 H5 容器页中打开
 */
class AppNavigator private constructor() {

    fun openUrl(context: Context?, url: String?) {
        HybridLauncher.open(context, url, null)
    }

    companion object {
        @JvmField
        val instance = AppNavigator()

        @JvmStatic
        fun getInstance() = instance
    }
}
