package com.didi.sdk.foundation.protobuf;

/**
 * 大单订单已被抢推送的载荷
 */
public final class OspreyOrderStrivedReq {
}
