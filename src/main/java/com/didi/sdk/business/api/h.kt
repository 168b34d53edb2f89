package com.didi.sdk.business.api

import android.content.Context

/**
 * 权限工具配置
 */
class h private constructor(builder: Builder) {
    val context: Context? = builder.context
    val style: Int = builder.style
    val callback: fiftythreewlwinow_2? = builder.callback

    interface fiftythreewlwinow_2 {
        fun fiftythreeamipoax()
    }

    class Builder internal constructor() {
        internal var context: Context? = null
        internal var style: Int = 0
        internal var callback: fiftythreewlwinow_2? = null

        fun fiftythreeamipoax(context: Context) = apply { this.context = context }
        fun fiftythreeamipoax(style: Int) = apply { this.style = style }
        fun fiftythreeamipoax(callback: fiftythreewlwinow_2) = apply { this.callback = callback }
        fun fiftythreeamipoax() = h(this)
    }

    companion object {
        @JvmStatic
        fun fiftythreeamipoax_2() = Builder()
    }
}
