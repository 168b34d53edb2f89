/*
 * Reports permission outcomes to OmegaSDK as permission_granted or permission_denied events, both
 * through the one private track call.
 */
package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * 权限申请结果埋点
 */
class PermissionTracker private constructor() {

    fun trackGranted(type: Int, permission: PermissionServiceProvider.Permission) {
        track("permission_granted", type, permission)
    }

    fun trackDenied(type: Int, permission: PermissionServiceProvider.Permission) {
        track("permission_denied", type, permission)
    }

    /**
     * Each event carries the caller's type plus the permission's scene and Manifest name. For
     * example, type 1 with a permission in scene 2 sends {type=1, scene=2, permission=its
     * getString()}.
     */
    private fun track(eventId: String, type: Int, permission: PermissionServiceProvider.Permission) {
        OmegaSDK.trackEvent(eventId, mapOf(
            "type" to type,
            "scene" to permission.getScene(),
            "permission" to permission.getString()
        ))
    }

    companion object {
        @JvmField
        val instance = PermissionTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
