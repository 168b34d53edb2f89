/*
 * Binds the generic push listener base to order-strive-success payloads, with each of its three
 * final overrides returning a constant.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * Subclasses add the rest of the listener. The final overrides stop them from changing which
 * message and payload types are returned.
 */
abstract class OrderStriveSucceedDiPushListener
    : AbsNormalDiPushListener<OspreyOrderStriveSuccReq>() {
    final override fun getMsgTypeEnum() = MsgType.kMsgTypeAppPushMessageReq
    final override fun getPayloadTypeEnum() = PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq
    final override fun getPayloadMsgTypeClazz() = OspreyOrderStriveSuccReq::class.java
}
