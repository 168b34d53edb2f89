/*
 * Names the long-connection message kinds; it has one value.
 */
package com.didi.sdk.foundation.protobuf;

/**
 * 长连接消息类型
 */
public enum MsgType {
    kMsgTypeAppPushMessageReq
}
