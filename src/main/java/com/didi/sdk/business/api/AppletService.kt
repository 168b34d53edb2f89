package com.didi.sdk.business.api

/**
 * 小程序：应用的新老 scheme
 */
class AppletService private constructor() {

    fun getOldScheme(): String = OLD_SCHEME

    fun getNewScheme(): String = NEW_SCHEME

    companion object {
        private const val OLD_SCHEME = "pdriver"
        private const val NEW_SCHEME = "peltelin"

        @JvmField
        val instance = AppletService()

        @JvmStatic
        fun getInstance() = instance
    }
}
