/*
 * Groups the callback that reports whether a push connection attempt succeeded.
 */
package com.didi.sdk.foundation.push.didi.connection

/**
 * 推送连接状态
 */
interface PushConnStateListener {

    interface Callback {
        fun onSuccess()

        /**
         * errno carries the failure code.
         */
        fun onFail(errno: Int)
    }
}
