package com.didi.sdk.business.api

import android.content.Context

/**
 * 崩溃收集：设置了自己的配置时，启动时用它代替默认配置
 */
class CrashService private constructor() {

    @Volatile
    private var crashConfig: CrashConfig? = null

    fun setCrashConfig(config: CrashConfig?) {
        crashConfig = config
    }

    fun getCrashConfig(context: Context): CrashConfig? = crashConfig

    companion object {
        @JvmField
        val instance = CrashService()

        @JvmStatic
        fun getInstance() = instance
    }
}
