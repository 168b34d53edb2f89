/*
 * Sends logout analytics through the shared TrackApi instance: one event records the logout scene
 * with optional params, and a separate no-attribute event fires after logout succeeds.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.TrackApi

class PassportTrackUtil {

    companion object {
        /**
         * 记录退出登录
         */
        @JvmStatic
        fun trackLogoutEvent(scene: Int, params: String? = null) {
            // The params key stays in the map even when it is null, so every event carries both
            // keys.
            TrackApi.getInstance().track(
                "tech_kickoff_report",
                mapOf(
                    "scene" to scene,
                    "params" to params
                )
            )
        }

        /**
         * 退出登陆成功 触发此埋点
         */
        @JvmStatic
        fun trackLogoutSucceedEvent() {
            TrackApi.getInstance().trackEvent("hh_driver_login_en")
        }
    }
}
