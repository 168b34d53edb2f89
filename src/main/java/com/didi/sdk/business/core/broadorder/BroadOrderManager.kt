/*
 * Keeps the module's enabled flag and a one-entry cache of the current broad order and its strive
 * result. init turns the module on and registers a BroadOrderRecovery for foreground changes.
 * clearCache resets the cache only for the order a caller last read, so a newer order stored
 * meanwhile survives.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult

/**
 * 大单模块：开关、大单缓存
 */
class BroadOrderManager private constructor() {

    /** 缓存的大单；orderId 为空表示没有 */
    class BroadOrder(val orderId: String, val cacheTimeMs: Long) {
        /** Cached longer than `kfdriver_broadorder_cache` allows. */
        val isExpired: Boolean
            get() = orderId.isNotEmpty() &&
                    System.currentTimeMillis() - cacheTimeMs >= BroadCacheApollo.getCacheExpireTimeMs()
    }

    class OrderCache {
        @Volatile
        var order = NONE

        @Volatile
        private var striveResult: BroadOrderStriveResult? = null

        fun setStriveResult(result: BroadOrderStriveResult?) {
            striveResult = result
        }

        fun getStriveResult(): BroadOrderStriveResult? = striveResult
    }

    @Volatile
    var isEnabled = false
        private set

    val orderCache = OrderCache()

    private val recovery = BroadOrderRecovery()

    /** Starts the module: on, and checking the cache whenever the app comes to the foreground. */
    fun init(config: BroadOrderBusinessConfig) {
        ContextProviderService.instance.setContext(config.app)
        isEnabled = true
        AppStateServiceProvider.instance.registerForegroundStateChangeListener(recovery)
    }

    /** Empties the cache when it still holds [order]. */
    fun clearCache(order: BroadOrder) {
        // Compares by identity, so clearing with an older BroadOrder, even one with the same id,
        // leaves a newer cached order in place.
        if (orderCache.order === order) {
            orderCache.order = NONE
            orderCache.setStriveResult(null)
        }
    }

    companion object {
        /**
         * The shared empty order; its blank id means there is no order and makes isExpired false.
         */
        private val NONE = BroadOrder("", 0)

        @JvmField
        val instance = BroadOrderManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
