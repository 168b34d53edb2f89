/*
 * Starts the app process by publishing the application context, then sets up config, logging, map,
 * permissions, broad orders, the message center, push and package download, in that order. The
 * context goes first because later setup reads it through ContextProviderService. Package download
 * finds its host configuration through ServiceLoader and stores it in PkgDownloadCore.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.business.core.broadorder.BroadOrderManager
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.didi.sdk.business.core.home.util.ApiConstants
import com.didi.sdk.business.core.msg.api.MsgService
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.core.PkgDownloadCore
import com.peltelin.driver.app.third.config.ConfigInitHelper
import com.peltelin.driver.app.third.permission.PermissionInitHelper
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.map.MapInitHelper
import java.util.ServiceLoader

/**
 * 应用入口：先交出上下文，再初始化各第三方业务
 */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must run before the helpers below. For example, PkgDownloadProviderImpl.getApplication
        // casts this context back to Application.
        ContextProviderService.getInstance().setContext(this)
        ConfigInitHelper.init(this)
        LogInitHelper.init(this)
        MapInitHelper.init(this)
        PermissionInitHelper.init(this)
        BroadOrderManager.getInstance().init(BroadOrderBusinessConfig.build { app(this@DriverApplication) })
        // 消息中心：新旧消息盒子由远程开关决定
        MsgService.getInstance().provider?.let {
            // Runs only when a provider exists. With none, the message center is left
            // uninitialized.
            it.initialize(MsgCenterConfig.build { isNewVersion(it.isNewVersionApollo()) })
        }
        // 本应用处理被踢推送
        PushService.getInstance().pushConfig = PushConfig.build {
            app(this@DriverApplication)
            pushHost(ApiConstants.DPUSH_HOST)
            // Turns on kick-off error handling in the push config.
            needHandleKickOffError(true)
        }
        // first() throws NoSuchElementException when no implementation is found, which fails
        // startup. The lookup uses the interface's own class loader.
        PkgDownloadCore.provider = ServiceLoader.load(PkgDownloadProvider::class.java, PkgDownloadProvider::class.java.classLoader).first()
    }
}
