package com.didi.sdk.business.api

import android.content.Context

/**
 * 远程日志与崩溃信息配置
 */
class CrashConfig private constructor(builder: Builder) {
    val context: Context? = builder.context
    val appKey: String? = builder.appKey
    val baseUrl: String? = builder.baseUrl
    val phone: String? = builder.phone
    val driverName: String? = builder.driverName
    val crashMessageProvider: ((Throwable) -> String)? = builder.crashMessageProvider

    class Builder {
        internal var context: Context? = null
        internal var appKey: String? = null
        internal var baseUrl: String? = null
        internal var phone: String? = null
        internal var driverName: String? = null
        internal var crashMessageProvider: ((Throwable) -> String)? = null

        fun context(context: Context) = apply { this.context = context }
        fun appKey(appKey: String) = apply { this.appKey = appKey }
        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }
        fun phone(phone: String) = apply { this.phone = phone }
        fun driverName(driverName: String) = apply { this.driverName = driverName }
        fun crashMessageProvider(provider: (Throwable) -> String) = apply { this.crashMessageProvider = provider }
        fun build() = CrashConfig(this)
    }
}
