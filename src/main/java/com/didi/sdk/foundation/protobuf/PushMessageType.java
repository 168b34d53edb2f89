/*
 * Payload kinds a push message can carry, one per request class in this package.
 */
package com.didi.sdk.foundation.protobuf;

/**
 * 推送消息的载荷类型
 */
public enum PushMessageType {
    kPushMessageTypeDriverNewOrderComingReq,
    kPushMessageTypeDriverOrderCancelledReq,
    kPushMessageTypeOspreyOrderStriveFailReq,
    kPushMessageTypeOspreyOrderStriveSuccReq,
    kPushMessageTypeOspreyOrderStrivedReq
}
