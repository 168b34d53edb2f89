package com.peltelin.driver.app.third.fiftythreecmbhmezu

import android.app.Application

import com.didi.sdk.business.api.h
import com.didi.sdk.business.api.i
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.fiftythreewlwinow_2

/**
 * 初始化权限工具
 */
object PermissionInitHelper {

    /**
     * JvmStatic lets Java callers invoke init as a static method without going through INSTANCE.
     */
    @JvmStatic
    fun init(app: Application) {
        i.fiftythreeamipoax().fiftythreeamipoax(
            h.fiftythreeamipoax_2()
                .fiftythreeamipoax(app)
                .fiftythreeamipoax(2)
                .fiftythreeamipoax(object : h.fiftythreewlwinow_2 {
                    // The provider value is read each time this callback runs, not once when init
                    // is called.
                    override fun fiftythreeamipoax() {
                        fiftythreewlwinow_2.fiftythreerlvybgr().fiftythreeamipoax(OnlineStateBusinessServiceProvider.fiftythreewlwinow_2.fiftythreepqtvcqk())
                    }
                })
                .fiftythreeamipoax())
    }
}
