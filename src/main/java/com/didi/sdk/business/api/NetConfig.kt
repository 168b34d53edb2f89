/*
 * Builds immutable network settings through the nested Builder. Each setter stores one value and
 * returns the builder for chaining, and build copies the values held at that moment into a new
 * NetConfig.
 */
package com.didi.sdk.business.api

import android.content.Context

/**
 * 网络配置：相对路径的请求以 baseUrl 为基础地址
 */
class NetConfig private constructor(builder: Builder) {
    val context: Context? = builder.context
    val baseUrl: String? = builder.baseUrl
    val path: String? = builder.path
    val host: String? = builder.host
    /**
     * Zero unless port was set on the builder; nothing here checks its range.
     */
    val port: Int = builder.port

    class Builder {
        internal var context: Context? = null
        internal var baseUrl: String? = null
        internal var path: String? = null
        internal var host: String? = null
        internal var port: Int = 0

        fun context(context: Context) = apply { this.context = context }
        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }
        fun path(path: String) = apply { this.path = path }
        fun host(host: String) = apply { this.host = host }
        fun port(port: Int) = apply { this.port = port }
        fun build() = NetConfig(this)
    }
}
