/*
 * Records the order ids whose broad-order push was cancelled in a concurrent set, and logs each
 * cancel at debug level.
 */
package com.didi.sdk.business.core.broadorder.dispatcher

import com.didi.sdk.business.api.ToastService
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 大单推送分发
 */
class BroadOrderDispatcher private constructor() {

    /** Orders whose broad-order push is cancelled. */
    val cancelledOrderIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    fun cancelPush(orderId: String) {
        // Adding an id already present changes nothing, though the cancel is still logged again.
        cancelledOrderIds.add(orderId)
        ToastService.instance.d(TAG, "cancelPush: $orderId")
    }

    companion object {
        private const val TAG = "BroadOrderDispatcher"

        @JvmField
        val instance = BroadOrderDispatcher()

        @JvmStatic
        fun getInstance() = instance
    }
}
