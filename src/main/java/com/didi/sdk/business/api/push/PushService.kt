/*
 * Holds the business push configuration in one volatile field that any thread may set or read.
 */
package com.didi.sdk.business.api.push

/**
 * 推送服务：业务方的推送配置
 */
class PushService private constructor() {

    /** The push configuration the business gave; null until set. */
    @Volatile
    var pushConfig: PushConfig? = null

    companion object {
        @JvmField
        val instance = PushService()

        @JvmStatic
        fun getInstance() = instance
    }
}
