/*
 * Opens the order selector page from a given activity, or from the app context when no activity is
 * given.
 */
package com.didi.sdk.business.core.orderselector.api

import android.app.Activity
import android.content.Intent
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.orderselector.view.OrderSelectorActivity

/**
 * 订单选择页（接单大厅）入口
 */
class OrderSelectorManager private constructor() {

    fun open(activity: Activity?) {
        val ctx = activity ?: ContextProviderService.getInstance().getContext()
        val intent = Intent(ctx, OrderSelectorActivity::class.java)
        // A start from the app context is not from an activity, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }

    /**
     * Does exactly what open does.
     */
    fun show(activity: Activity?) {
        open(activity)
    }

    companion object {
        private val instance = OrderSelectorManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
