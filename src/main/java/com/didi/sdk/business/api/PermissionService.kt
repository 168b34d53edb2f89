/*
 * Offers two permission entry points on one singleton. One hands a Permission to
 * PermissionHostActivity and adapts its RequestCallback onto a PermissionCallbacks.Listener. The
 * other opens this app's system details settings page. PermissionConfig supplies the location
 * permission to request.
 */
package com.didi.sdk.business.api

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.permission.PermissionHostActivity
import com.didi.sdk.foundation.permission.model.LocationPermission

/**
 * 权限申请入口
 */
class PermissionService private constructor() {

    private val config = PermissionConfig()

    fun getPermissionConfig(): PermissionConfig = config

    /**
     * 申请权限：由权限的申请类在一个透明页中申请（已授予时直接回调 onGranted）
     */
    fun requestPermission(permission: PermissionServiceProvider.Permission, listener: PermissionCallbacks.Listener?) {
        val ctx = ContextProviderService.getInstance().getContext()
        // Bridges the provider callback to the caller's listener. Each outcome arrives as a fresh
        // empty Result, and a null listener drops it.
        val callback = object : PermissionServiceProvider.RequestCallback {
            override fun onPermissionGranted(permission: PermissionServiceProvider.Permission) {
                listener?.onGranted(PermissionCallbacks.Result())
            }

            override fun onPermissionDenied(permission: PermissionServiceProvider.Permission) {
                listener?.onDenied(PermissionCallbacks.Result())
            }
        }
        // Starts the host page from the shared app context, not from an Activity.
        PermissionHostActivity.start(ctx, permission, callback)
    }

    /**
     * 打开本应用的系统权限设置页
     */
    fun requestPermission(activity: FragmentActivity?, permission: String) {
        val ctx = activity ?: ContextProviderService.getInstance().getContext()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.packageName, null))
        // Only the app-context fallback needs FLAG_ACTIVITY_NEW_TASK; a passed activity starts the
        // settings page in its own task.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }

    class PermissionConfig {
        /**
         * Returns a new LocationPermission.Location on every call.
         */
        fun getLocationPermission(): PermissionServiceProvider.Permission = LocationPermission.Location()
    }

    companion object {
        @JvmField
        val instance = PermissionService()

        @JvmStatic
        fun getInstance() = instance
    }
}
