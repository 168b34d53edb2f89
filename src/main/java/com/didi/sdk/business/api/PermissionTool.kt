/*
 * Keeps one PermissionToolConfig for the process; init overwrites it on each call, and config
 * stays null before the first.
 */
package com.didi.sdk.business.api

/**
 * 权限工具
 */
class PermissionTool private constructor() {

    @Volatile
    var config: PermissionToolConfig? = null
        private set

    fun init(config: PermissionToolConfig) {
        this.config = config
    }

    companion object {
        private val instance = PermissionTool()

        @JvmStatic
        fun getInstance() = instance
    }
}
