package com.didi.sdk.business.core.broadorder.config

import com.didi.sdk.business.core.broadorder.BroadCacheFixApollo

/**
 * 大单配置
 */
object BroadOrderConfig {

    /** Whether the cache may be checked for expiry: the `allow_clear_when_memory_expired` fix. */
    @JvmStatic
    fun isCheckAllowed(): Boolean = BroadCacheFixApollo.allowClearWhenMemoryExpired()
}
