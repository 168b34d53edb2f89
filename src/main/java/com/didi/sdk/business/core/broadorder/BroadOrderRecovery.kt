/*
 * Reacts to the app coming to the foreground by waiting one second, then reconciling cached
 * orders. A valid serving order that is not running has its push cancelled and its tracking
 * cleared, and the check ends there. Otherwise, when the broad-order manager is enabled and the
 * current activity is not on top, the cached broad order is cleared. The exception is when checks
 * are allowed and that order has expired: it then gets a strive result instead.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ActivityChecker
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.serving.ServingService
import com.didi.sdk.business.core.broadorder.config.BroadOrderConfig
import com.didi.sdk.business.core.broadorder.dispatcher.BroadOrderDispatcher
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.ThreadUtil

/**
 * 回到前台时检查广播单缓存。
 */
class BroadOrderRecovery: AppStateServiceProvider.ForegroundStateChangeListener {
    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    override fun onForegroundStateChanged(state: Int) {
        // Only STATE_FOREGROUND counts as entering the foreground; every other value just logs.
        if (state == AppStateServiceProvider.STATE_FOREGROUND) {
            ToastService.instance.d(TAG, "onAppStatChanged to ACTIVE")
            // The 1000 ms delay means the checks read cache state a second after the foreground
            // event, not at the moment it arrives.
            ThreadUtil.postDelayed({
                val servingService = ServingService.instance
                val order = servingService.orderCache.servingOrder
                if (order != null && order.isValid && !servingService.isOrderRunning) {
                    BroadOrderDispatcher.instance.cancelPush(order.orderId)
                    servingService.orderTracker.clearOrder(order.orderId)
                    return@postDelayed
                }
                val broadOrderManager = BroadOrderManager.instance
                if (broadOrderManager.isEnabled) {
                    val activity = ContextProviderService.instance.currentActivity
                    if (!ActivityChecker.instance.isRunningOnTop(activity)) {
                        if (BroadOrderConfig.isCheckAllowed()) {
                            val broadOrder = broadOrderManager.orderCache.order
                            // An expired order is not cleared here; recording a strive result for
                            // its id is the only action before returning.
                            if (broadOrder.isExpired) {
                                ToastService.instance.d(TAG, "check broadOrder cache when enter foreground, cache is expired, post canceled")
                                broadOrderManager.orderCache.setStriveResult(
                                        BroadOrderStriveResult(broadOrderManager.orderCache.order.orderId))
                                return@postDelayed
                            }
                        }
                        // Reached when checks are disallowed or when the cached order has not
                        // expired.
                        broadOrderManager.clearCache(broadOrderManager.orderCache.order)
                    }
                }
            }, 1000)
        } else {
            ToastService.instance.d(TAG, "onAppStatChanged to INACTIVE")
        }
    }
}
