/*
 * Sets up the toast service with a crash configuration at startup. A configuration already
 * returned by the crash service is used as is. Otherwise one is built from the app key, a fixed
 * upload URL, the driver's phone and name, and a crash message callback.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.CrashConfig
import com.didi.sdk.business.api.CrashService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.ToastService
import com.peltelin.driver.util.AppUtil

/**
 * 远程日志相关初始化
 */
object LogInitHelper {

    @JvmStatic
    fun init(app: Application) {
        val crashConfig = CrashService.getInstance().getCrashConfig(app)
        // The early return skips the fallback builder and its driver lookups whenever a crash
        // config already exists. Missing phone or name values fall back to empty strings.
        if (crashConfig != null) {
            ToastService.getInstance().init(crashConfig)
            return
        }
        // 远程日志相关
        ToastService.getInstance().init(CrashConfig.Builder()
                .context(app)
                //基本信息
                .appKey(AppInfoService.getInstance().getAppKey())
                .baseUrl("https://catchdata.example/")
                .phone(DriverInfoService.getInstance().getDriverPhoneNum() ?: "")//登录用户电话
                .driverName(DriverInfoService.getInstance().getDriverName() ?: "")//司机名称
                //崩溃栈信息生成函数
                .crashMessageProvider { AppUtil.createCrashMessage(app, it) }
                .build())
    }

}
