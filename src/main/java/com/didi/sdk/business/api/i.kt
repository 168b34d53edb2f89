package com.didi.sdk.business.api

/**
 * 权限工具
 */
class i private constructor() {

    @Volatile
    var config: h? = null
        private set

    fun fiftythreeamipoax(config: h) {
        this.config = config
    }

    companion object {
        private val instance = i()

        @JvmStatic
        fun fiftythreeamipoax() = instance
    }
}
