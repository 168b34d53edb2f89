package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.init.OmegaSDK

class OmegaApi private constructor() {

    fun trackEvent(eventId: String, attrs: Map<String, Any?>?) {
        OmegaSDK.trackEvent(eventId, attrs)
    }

    companion object {
        @JvmField
        val instance = OmegaApi()

        @JvmStatic
        fun getInstance() = instance
    }
}
