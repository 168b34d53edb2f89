/*
 * Reads the broad-order cache expiry, in seconds, from the Apollo toggle
 * kfdriver_broadorder_cache. The init block reads the toggle once, when the object is first used,
 * and registers a listener so that later toggle changes rewrite the same field.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.ApolloToggles
import com.didi.sdk.business.api.ToastService
import com.didichuxing.apollo.sdk.IToggle

/**
 * Apollo 参数
 */
object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"

    /** 订单在缓存中的时间，在这段时间内，缓存计为有效数据 */
    private var cacheExpireTimeSecond: Int = 0

    init {
        refreshConfig(ApolloManager.getInstance().getToggle("kfdriver_broadorder_cache", object : ApolloToggles.ToggleChangeListener {
            override fun onToggleChanged(toggle: IToggle) {
                refreshConfig(toggle)
            }
        }))
    }

    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // The 1000L literal makes this a Long multiplication, so large second counts cannot
        // overflow Int; the default of 3600 gives 3600000.
        return cacheExpireTimeSecond * 1000L
    }

    private fun refreshConfig(toggle: IToggle) {
        // When the config lacks the key, the expiry falls back to MAX_ORDER_LIFE_SECOND, which is
        // one hour.
        cacheExpireTimeSecond = toggle.config.getInt("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)

        ToastService.getInstance().log(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }

    private const val MAX_ORDER_LIFE_SECOND = 3600
}
