package com.didi.sdk.business.api

import com.didi.sdk.business.view.StandInActivity

/**
 * 小程序：应用的新老 scheme 与打开小程序（小程序容器在此为占位页）
 */
class AppletService private constructor() {

    fun getOldScheme(): String = OLD_SCHEME

    fun getNewScheme(): String = NEW_SCHEME

    fun openApplet(url: String?) {
        StandInActivity.start(null, "applet", "url", url)
    }

    companion object {
        private const val OLD_SCHEME = "pdriver"
        private const val NEW_SCHEME = "peltelin"

        @JvmField
        val instance = AppletService()

        @JvmStatic
        fun getInstance() = instance
    }
}
