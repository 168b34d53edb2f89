package com.didi.sdk.foundation.protobuf;

/**
 * 大单新订单推送的载荷
 */
public final class DriverNewOrderComingReq {
}
