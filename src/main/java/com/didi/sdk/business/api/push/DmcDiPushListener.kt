/*
 * Declares a pluggable handler that names the push message type codes it accepts and receives
 * typed messages.
 */
package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didichuxing.foundation.extension.annotation.ExtensionInterface

@ExtensionInterface
interface DmcDiPushListener<T> {

    /**
     * 需要处理的消息type
     */
    fun getTargetMsgTypes(): IntArray

    /**
     * Implementations may throw any Throwable, so callers must catch it.
     */
    @Throws(Throwable::class)
    fun onReceived(dmcMsg: DmcMsg<T>)
}
