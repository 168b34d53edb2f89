package com.didi.sdk.foundation.tools

import com.didi.sdk.business.api.ContextProviderService

object DisplayUtils {
    /** The dimension resource in pixels, from the application's resources. */
    @JvmStatic
    fun getDimensionPixelSize(id: Int): Int =
        ContextProviderService.getInstance().getContext().resources.getDimensionPixelSize(id)
}
