/*
 * Describes the fine-location permission and how its outcome is reported. Location declares the
 * request: code 1, scene 0, compulsive, checked when a page starts, and LocationPermission as its
 * checker. LocationPermission shows no explanation first and hands a grant or a denial straight to
 * the caller's callback.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 定位权限：按结果回调
 */
class LocationPermission : AbsPermission() {

    /**
     * Empty, so no request description is shown for this permission.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // With a null callback the result is dropped.
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        callback?.onPermissionDenied(permission)
    }

    class Location : PermissionServiceProvider.Permission {
        override fun getRequestCode(): Int = 1

        /**
         * Points back to the enclosing class, so this request is always handled by
         * LocationPermission.
         */
        override fun getCheckerClz(): Class<LocationPermission> = LocationPermission::class.java

        override fun getDesc(): String = "定位"

        override fun checkOnPageStarted(): Boolean = true

        override fun getScene(): Int = 0

        override fun getString(): String = Manifest.permission.ACCESS_FINE_LOCATION

        override fun isCompulsive(): Boolean = true
    }
}
