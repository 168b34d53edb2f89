/*
 * Holds the NetConfig set at startup, which is null before register and replaced by each later
 * call, plus one EventProvider created with the singleton.
 */
package com.didi.sdk.business.api

/**
 * 启动时注册的配置
 */
class ServiceRegistry private constructor() {

    @Volatile
    var netConfig: NetConfig? = null
        private set

    val eventProvider = EventProvider()

    fun register(config: NetConfig) {
        netConfig = config
    }

    companion object {
        @JvmField
        val instance = ServiceRegistry()

        @JvmStatic
        fun getInstance() = instance
    }
}
