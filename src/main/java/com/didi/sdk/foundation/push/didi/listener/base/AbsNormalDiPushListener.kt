/*
 * Base for push listeners. Each subclass states the message type, the payload type and the class
 * of T that the payload maps to.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType

/**
 * 长连接推送监听：绑定消息类型、载荷类型与载荷类
 */
abstract class AbsNormalDiPushListener<T> {

    abstract fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType

    /**
     * Must return the class of T, so callers can build payloads of the listener's own type.
     */
    abstract fun getPayloadMsgTypeClazz(): Class<T>
}
