/*
 * Routes the customer-service action to a StandInActivity page.
 */
package com.peltelin.driver.util

import android.content.Context
import com.didi.sdk.business.view.StandInActivity

/**
 * 联系客服（客服页在此为占位页）
 */
object CustomerServiceUtil {

    @JvmStatic
    fun contactCustomerService(context: Context?) {
        // The nullable context is passed on unchecked, together with the customerservice key.
        StandInActivity.start(context, "customerservice")
    }
}
