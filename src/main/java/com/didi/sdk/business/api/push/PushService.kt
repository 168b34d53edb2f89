package com.didi.sdk.business.api.push

import java.util.ServiceLoader

/**
 * 推送服务：业务方的推送配置与推送模块
 */
class PushService private constructor() {

    /** The push configuration the business gave; null until set. */
    @Volatile
    var pushFactory: PushConfig? = null

    /** The push modules registered as ServiceModule providers. */
    val serviceModules: List<ServiceModule> by lazy {
        ServiceLoader.load(ServiceModule::class.java, ServiceModule::class.java.classLoader).toList()
    }

    companion object {
        @JvmField
        val instance = PushService()

        @JvmStatic
        fun getInstance() = instance
    }
}
