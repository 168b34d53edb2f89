/*
 * Converts dp values and dimension resources to pixels using the application's display metrics.
 */
package com.didi.sdk.foundation.tools

import com.didi.sdk.business.api.ContextProviderService

/**
 * 尺寸换算，用应用的 Resources
 */
object DisplayUtil {

    @JvmStatic
    fun dp2px(dp: Int): Int {
        val density = ContextProviderService.getInstance().getContext().resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel. For example, 3 dp at density 2.75 gives 8.25 +
        // 0.5 = 8.75, which truncates to 8.
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun getDimenPx(id: Int): Int {
        return ContextProviderService.getInstance().getContext().resources.getDimensionPixelSize(id)
    }
}
