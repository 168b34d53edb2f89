/*
 * Forwards events and their attributes straight to OmegaSDK.trackEvent. track and trackEvent do
 * the same, but trackEvent lets the attributes default to null.
 */
package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * 埋点入口，事件交给 OmegaSDK
 */
class TrackApi private constructor() {

    fun track(eventId: String, attrs: Map<String, Any?>?) {
        OmegaSDK.trackEvent(eventId, attrs)
    }

    fun trackEvent(eventId: String, attrs: Map<String, Any?>? = null) {
        OmegaSDK.trackEvent(eventId, attrs)
    }

    companion object {
        @JvmField
        val instance = TrackApi()

        @JvmStatic
        fun getInstance() = instance
    }
}
