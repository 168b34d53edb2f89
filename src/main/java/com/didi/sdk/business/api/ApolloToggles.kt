package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.IToggle

interface ApolloToggles {

    interface ToggleChangeListener {
        fun onToggleChanged(toggle: IToggle)
    }
}
