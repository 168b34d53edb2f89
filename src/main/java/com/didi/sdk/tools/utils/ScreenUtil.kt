/*
 * Reads the screen width in pixels from the application's display metrics.
 */
package com.didi.sdk.tools.utils

import com.didi.sdk.business.api.ContextProviderService

/**
 * 屏幕尺寸
 */
object ScreenUtil {

    @JvmStatic
    fun getScreenWidth(): Int {
        // The result is in pixels, not dp.
        return ContextProviderService.getInstance().getContext().resources.displayMetrics.widthPixels
    }
}
