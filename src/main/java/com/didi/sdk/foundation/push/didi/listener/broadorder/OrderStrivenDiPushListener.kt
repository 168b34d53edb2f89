/*
 * Binds the generic push listener base to order-striven payloads, fixing message type, payload
 * enum and payload class as constants.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OrderStrivenDiPushListener
    : AbsNormalDiPushListener<OspreyOrderStrivedReq>() {
    final override fun getMsgTypeEnum() = MsgType.kMsgTypeAppPushMessageReq
    // The payload enum and class both name the OspreyOrderStrivedReq kind, matching the base type
    // argument.
    final override fun getPayloadTypeEnum() = PushMessageType.kPushMessageTypeOspreyOrderStrivedReq
    final override fun getPayloadMsgTypeClazz() = OspreyOrderStrivedReq::class.java
}
