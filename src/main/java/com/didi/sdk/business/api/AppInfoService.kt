package com.didi.sdk.business.api

import android.content.pm.ApplicationInfo

/**
 * 应用信息
 */
class AppInfoService private constructor() {

    fun getAppPackageName(): String = ContextProviderService.getInstance().getContext().packageName

    val isDebug: Boolean
        get() = ContextProviderService.getInstance().getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    companion object {
        @JvmField
        val instance = AppInfoService()

        @JvmStatic
        fun getInstance() = instance
    }
}
