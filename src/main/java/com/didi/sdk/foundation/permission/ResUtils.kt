/*
 * Reads a string resource through the app context from ContextProviderService, for code with no
 * context at hand.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ContextProviderService

/**
 * 取应用资源
 */
object ResUtils {

    @JvmStatic
    fun getString(id: Int): String = ContextProviderService.getInstance().getContext().getString(id)
}
