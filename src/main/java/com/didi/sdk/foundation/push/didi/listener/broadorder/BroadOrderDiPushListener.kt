/*
 * Binds the generic push listener base to new-order-coming request payloads by returning a fixed
 * message type, payload type and payload class.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * Still abstract. The three overrides are final, so subclasses cannot change these constants.
 */
abstract class BroadOrderDiPushListener
    : AbsNormalDiPushListener<DriverNewOrderComingReq>() {
    final override fun getMsgTypeEnum() = MsgType.kMsgTypeAppPushMessageReq
    final override fun getPayloadTypeEnum() = PushMessageType.kPushMessageTypeDriverNewOrderComingReq
    final override fun getPayloadMsgTypeClazz() = DriverNewOrderComingReq::class.java
}
