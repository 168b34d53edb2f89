package com.didi.sdk.business.core.broadorder.model

/**
 * 大单抢单结果
 */
class BroadOrderStriveResult(val orderId: String)
