/*
 * Exposes one ToggleServiceProvider that forwards to ToggleManager. It wraps the caller's listener
 * in an Apollo listener so toggle changes reach it; a null listener registers nothing.
 */
package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IToggle

object ServiceManager {

    private val toggleService = object : ToggleServiceProvider {
        override fun getToggle(
            name: String,
            defaultValue: Boolean,
            listener: ToggleServiceProvider.OnToggleChangedListener?
        ): IToggle = ToggleManager.getInstance().getToggle(name, defaultValue, listener?.let { l ->
            Apollo.OnToggleChangedListener { l.onToggleChanged(it) }
        })
    }

    @JvmStatic
    fun getToggleService(): ToggleServiceProvider = toggleService
}
