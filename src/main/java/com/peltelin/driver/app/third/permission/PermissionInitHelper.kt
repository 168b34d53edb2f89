/*
 * Registers the application context and a callback with the PermissionTool singleton; the callback
 * copies the current online state into OnlineStateHolder.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application

import com.didi.sdk.business.api.PermissionTool
import com.didi.sdk.business.api.PermissionToolConfig
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateHolder

/**
 * 初始化权限工具
 */
object PermissionInitHelper {

    /**
     * JvmStatic lets Java call PermissionInitHelper.init(app) directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun init(app: Application) {
        PermissionTool.getInstance().init(
            PermissionToolConfig.builder()
                .context(app)
                .style(2)
                .callback(object : PermissionToolConfig.Callback {
                    override fun onCall() {
                        // Reads the state fresh on each callback rather than caching it.
                        OnlineStateHolder.getInstance().update(OnlineStateBusinessServiceProvider.currentState())
                    }
                })
                .build())
    }
}
