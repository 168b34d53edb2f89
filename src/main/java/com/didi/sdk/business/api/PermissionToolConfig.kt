/*
 * Holds immutable permission-tool settings assembled through Builder. Its constructor is internal,
 * so callers outside the module start from builder().
 */
package com.didi.sdk.business.api

import android.content.Context

/**
 * 权限工具配置
 */
class PermissionToolConfig private constructor(builder: Builder) {
    val context: Context? = builder.context
    /**
     * Defaults to 0 when the builder never set a style.
     */
    val style: Int = builder.style
    val callback: Callback? = builder.callback

    interface Callback {
        fun onCall()
    }

    class Builder internal constructor() {
        internal var context: Context? = null
        internal var style: Int = 0
        internal var callback: Callback? = null

        fun context(context: Context) = apply { this.context = context }
        fun style(style: Int) = apply { this.style = style }
        fun callback(callback: Callback) = apply { this.callback = callback }
        /**
         * Copies the builder's current values, so later builder changes leave an already built
         * config as it was.
         */
        fun build() = PermissionToolConfig(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
