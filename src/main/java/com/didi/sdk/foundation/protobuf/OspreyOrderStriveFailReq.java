package com.didi.sdk.foundation.protobuf;

/**
 * 大单抢单失败推送的载荷
 */
public final class OspreyOrderStriveFailReq {
}
