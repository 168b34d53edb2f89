/*
 * Holds the Application and an integer toast style. The companion build function runs the given
 * block on a fresh Builder and then calls the Builder's build.
 */
package com.didi.sdk.business.api.model.toast

import android.annotation.SuppressLint
import android.app.Application

class ToastConfig(
    app: Application,
    @ToastStyle toastStyle: Int
) {

    companion object {
        inline fun build(block: Builder.() -> Unit): ToastConfig {
            return Builder().apply(block).build()
        }
    }

    val app: Application = app

    @SuppressLint("WrongConstant")
    @ToastStyle
    val toastStyle: Int = toastStyle

    class Builder {

        @SuppressLint("WrongConstant")
        private var toastStyle: Int = ToastStyle.KF

        private lateinit var app: Application

        fun app(app: Application) = apply {
            this.app = app
        }

        fun toastStyle(@ToastStyle toastStyle: Int) = apply {
            this.toastStyle = toastStyle
        }

        /**
         * Throws UninitializedPropertyAccessException if app was never called. toastStyle falls
         * back to KF when not set.
         */
        fun build() = ToastConfig(app, toastStyle)
    }
}
