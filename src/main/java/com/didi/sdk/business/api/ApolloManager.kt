package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.IToggle

class ApolloManager private constructor() {

    fun getToggle(name: String, listener: ApolloToggles.ToggleChangeListener): IToggle =
        ToggleManager.getInstance().getToggle(name, false) { listener.onToggleChanged(it) }

    companion object {
        @JvmField
        val instance = ApolloManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
