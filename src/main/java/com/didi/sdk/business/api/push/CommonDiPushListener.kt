/*
 * Push listener that declares its target message type and receives messages as nullable strings.
 */
package com.didi.sdk.business.api.push

import com.didichuxing.foundation.common.annotation.Keep

@Keep
interface CommonDiPushListener {

    fun getTargetMsgType(): Int

    fun onReceived(msg: String?)
}
