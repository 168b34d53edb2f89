/*
 * Carries the application, a dialog style and an optional callback as one read-only configuration.
 * Builder collects these values through chainable setters, and build() then creates the config.
 * The companion build applies a lambda to a fresh Builder first.
 */
package com.didi.sdk.business.api.model.dialog

import android.app.Activity
import android.app.Application

import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
    val app: Application,
    @DialogStyle
    val dialogStyle: Int,
    val callback: Callback?
) {

    interface Callback {
        fun notifyDialogAction(params: Map<String, Any>?)
        fun handleButtonSchemeClick(activity: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo)
    }

    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    class Builder {
        /**
         * Stays KF unless dialogStyle() is called.
         */
        private var dialogStyle: Int = DialogStyle.KF
        /**
         * app() must be called before build(), because reading an unset lateinit property throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        private var callback: Callback? = null

        fun app(app: Application) = apply { this.app = app }

        fun dialogStyle(@DialogStyle dialogStyle: Int) = apply { this.dialogStyle = dialogStyle }

        fun callback(callback: Callback) = apply { this.callback = callback }

        fun build() = DialogConfig(app, dialogStyle, callback)
    }
}
