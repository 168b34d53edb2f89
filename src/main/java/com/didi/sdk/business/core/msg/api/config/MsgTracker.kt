/*
 * Keeps the single tracker delegate, which may be replaced, or cleared with null, from any thread.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * 消息中心埋点，由业务方的代理上报
 */
object MsgTracker {

    interface ITrackerDelegate

    @Volatile
    private var delegate: ITrackerDelegate? = null

    @JvmStatic
    fun setDelegate(delegate: ITrackerDelegate?) {
        this.delegate = delegate
    }
}
