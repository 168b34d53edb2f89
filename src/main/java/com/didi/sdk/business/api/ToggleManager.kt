/*
 * Reads named remote toggles from Apollo. It initializes Apollo with the app context on every
 * lookup, before any listener is added or any toggle is read.
 */
package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IToggle

/**
 * 远程开关：ApolloManager、ToggleManager 与 ToggleService 读同一份开关
 */
class ToggleManager private constructor() {

    /**
     * Toggles missing from the remote set read as not allowed, and no change listener is added.
     */
    fun getToggle(name: String): IToggle = getToggle(name, false, null)

    /**
     * The toggle ([defaultAllow] decides allow() when the toggles lack it); the listener is
     * called whenever the toggle's content changes.
     */
    internal fun getToggle(name: String, defaultAllow: Boolean, listener: Apollo.OnToggleChangedListener?): IToggle {
        Apollo.init(ContextProviderService.getInstance().getContext())
        listener?.let { Apollo.addToggleChangedListener(name, it) }
        return Apollo.getToggle(name, defaultAllow)
    }

    companion object {
        @JvmField
        val instance = ToggleManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
