package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.broadorder.BroadOrderManager
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.peltelin.driver.app.third.config.ConfigInitHelper
import com.peltelin.driver.app.third.fiftythreecmbhmezu.PermissionInitHelper
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.map.MapInitHelper

/**
 * 应用入口：先交出上下文，再初始化各第三方业务
 */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ContextProviderService.getInstance().setContext(this)
        ConfigInitHelper.init(this)
        LogInitHelper.init(this)
        MapInitHelper.init(this)
        PermissionInitHelper.init(this)
        BroadOrderManager.getInstance().init(BroadOrderBusinessConfig.build { app(this@DriverApplication) })
    }
}
