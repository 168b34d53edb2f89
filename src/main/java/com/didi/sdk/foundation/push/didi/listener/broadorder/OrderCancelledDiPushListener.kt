/*
 * Binds the generic push listener base to order-cancelled request payloads, returning its own
 * payload enum and class.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OrderCancelledDiPushListener
    : AbsNormalDiPushListener<DriverOrderCancelledReq>() {
    // Uses the same app-push message type as the other listeners in this package.
    final override fun getMsgTypeEnum() = MsgType.kMsgTypeAppPushMessageReq
    final override fun getPayloadTypeEnum() = PushMessageType.kPushMessageTypeDriverOrderCancelledReq
    // The returned class is the same DriverOrderCancelledReq given as the base type argument.
    final override fun getPayloadMsgTypeClazz() = DriverOrderCancelledReq::class.java
}
