package com.didi.sdk.foundation.protobuf;

/**
 * 大单抢单成功推送的载荷
 */
public final class OspreyOrderStriveSuccReq {
}
