/*
 * Holds serving-order state shared across threads: the cached order, a running flag and the set of
 * tracked order ids.
 */
package com.didi.sdk.business.api.serving

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 服务中订单：订单缓存、是否进行中、订单跟踪
 */
class ServingService private constructor() {

    /** 服务中订单 */
    class ServingOrder(val orderId: String) {
        /**
         * An empty orderId marks an order as invalid.
         */
        val isValid: Boolean
            get() = orderId.isNotEmpty()
    }

    class OrderCache {
        @Volatile
        var servingOrder: ServingOrder? = null
    }

    /** 正在跟踪的订单 */
    class OrderTracker {
        /**
         * A concurrent set, so ids may be added and cleared from different threads; clearing an
         * absent id does nothing.
         */
        val orderIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

        fun clearOrder(orderId: String) {
            orderIds.remove(orderId)
        }
    }

    val orderCache = OrderCache()

    @Volatile
    var isOrderRunning = false

    val orderTracker = OrderTracker()

    companion object {
        @JvmField
        val instance = ServingService()

        @JvmStatic
        fun getInstance() = instance
    }
}
