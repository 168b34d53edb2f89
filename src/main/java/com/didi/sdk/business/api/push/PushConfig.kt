/*
 * Bundles push connection settings: the Application, the connection host, whether kick-off errors
 * are handled, and an optional callback that supplies extra upload parameters and notification
 * titles. Instances come either from the constructor or from the companion's build, which runs the
 * given block on a fresh Builder and then calls its build.
 */
package com.didi.sdk.business.api.push

import android.app.Application

class PushConfig(
        val app: Application,
        val pushHost: String,
        val needHandleKickOffError: Boolean,
        val callback: Callback?
) {
    interface Callback {
        fun getExtraPushUploadParams(): Map<String, Any?>?

        fun getNotificationConfigProvider(): NotificationConfigProvider?
    }

    interface NotificationConfigProvider {
        fun getPushConnectedTitle(): String

        fun getPushConnectingTitle(): String

        fun getPushDisconnectedTitle(): String
    }

    companion object {
        inline fun build(block: Builder.() -> Unit): PushConfig {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    class Builder {

        /**
         * Being lateinit, app must be set through app(...) before build(), or reading it throws
         * UninitializedPropertyAccessException; every other field has a default.
         */
        private lateinit var app: Application

        /**
         * 推送长连接host
         */
        private var pushHost: String = ""

        /**
         * 默认false
         * 是否需要处理被踢推送
         */
        private var needHandleKickOffError: Boolean = false

        private var callback: Callback? = null

        /**
         * Each setter returns this same builder through apply, so calls can be chained.
         */
        fun app(app: Application) = apply {
            this.app = app
        }

        fun pushHost(pushHost: String) = apply {
            this.pushHost = pushHost
        }

        fun needHandleKickOffError(needHandleKickOffError: Boolean) = apply {
            this.needHandleKickOffError = needHandleKickOffError
        }

        fun callback(callback: Callback) = apply {
            this.callback = callback
        }

        fun build() = PushConfig(
                app,
                pushHost,
                needHandleKickOffError,
                callback
        )
    }
}
