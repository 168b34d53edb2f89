package com.didi.sdk.foundation.protobuf;

/**
 * 大单订单取消推送的载荷
 */
public final class DriverOrderCancelledReq {
}
