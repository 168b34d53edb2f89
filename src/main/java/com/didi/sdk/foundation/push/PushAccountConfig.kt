/*
 * Supplies push registration with the passport host, the app id from the build config and the
 * driver's ticket. The ticket is read fresh on each call.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfoService
import com.peltelin.driver.AppBuildConfig

/**
 * 推送账号：passport 地址、应用 id 与登录票据
 */
object PushAccountConfig {

    private const val PASSPORT_HOST = "passport.platform.example"

    @JvmStatic
    fun getPassportHost(): String = PASSPORT_HOST

    @JvmStatic
    fun getAppId(): String = AppBuildConfig.APPLICATION_ID

    /**
     * Nullable. It is read from DriverInfoService on every call and never cached here.
     */
    @JvmStatic
    fun getTicket(): String? = DriverInfoService.getInstance().getTicket()
}
