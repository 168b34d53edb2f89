/*
 * Registers one network configuration with the service registry at startup, sending config
 * requests to the driver API base URL with a fixed path, host and port.
 */
package com.peltelin.driver.app.third.config

import android.app.Application
import com.didi.sdk.business.api.NetConfig
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.ServiceRegistry

/**
 * 配置相关第三方业务线初始化
 */
object ConfigInitHelper {

    @JvmStatic
    fun init(app: Application) {
        // The base URL is read from the request environment when init runs.
        ServiceRegistry.getInstance().register(
                NetConfig.Builder()
                        .context(app)
                        .baseUrl(RequestEnvService.getInstance().getApiV1DriverUrl())
                        .path("dGetConfig/index")
                        .host("dpush.example")
                        .port(25641)
                        .build()
        )
    }
}
