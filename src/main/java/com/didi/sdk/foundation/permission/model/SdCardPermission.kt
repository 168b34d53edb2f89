/*
 * Handles the storage permission, WRITE_EXTERNAL_STORAGE, for two scenes: taking a picture in an
 * H5 page and scanning a QR code. Each scene has its own descriptor class, and both name
 * SdCardPermission as their checker. When the permission is granted, the class records it with
 * PermissionTracker and notifies the callback. When it is denied, the class records and notifies
 * the same way, then shows a dialog whose positive action calls requestPermission again with the
 * same permission and callback. One shared instance is created lazily and handed out by the
 * companion's getInstance.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.PermissionTexts
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.ResUtils

class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {

    /**
     * Builds a new descriptor on every call; nothing is cached.
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        return H5TakePicPermission()
    }

    override fun getOnScanQrCode(): PermissionServiceProvider.Permission {
        return ScanQrCodePermission()
    }

    /**
     * The permission argument is not used, so both scenes show the same storage title and content.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: PermissionServiceProvider.Permission) {
        showPermissionRequestDesc(activity, PermissionTexts.getStorageRequestTitle(), PermissionTexts.getStorageRequestContent())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        // The grant and deny paths pass the same tracking code 4.
        PermissionTracker.getInstance().trackGranted(4, permission)
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: PermissionServiceProvider.Permission) {
        PermissionTracker.getInstance().trackDenied(4, permission)
        // The callback is told before the dialog appears, so each retry that is denied again calls
        // onPermissionDenied once more.
        callback?.onPermissionDenied(permission)
        // Offer the user a way to grant the storage permission again
        showPermissionDialog(activity, PermissionTexts.getStorageDeniedTitle(),
                PermissionTexts.getStorageDeniedContent(), ResUtils.getString(R.string.not_open),
                positiveText = ResUtils.getString(R.string.go_open),
                positiveAction = Runnable { requestPermission(activity, permission, callback) })
    }

    /**
     * The QR-scan descriptor is checked on page start and reports scene 1.
     */
    class ScanQrCodePermission : PermissionServiceProvider.Permission {
        override fun getRequestCode(): Int {
            // Both descriptors return 5, so only getScene tells them apart.
            return 5
        }

        override fun getCheckerClz(): Class<SdCardPermission> {
            return SdCardPermission::class.java
        }

        override fun getDesc(): String {
            return "存储"
        }

        override fun checkOnPageStarted(): Boolean {
            return true
        }

        override fun getScene(): Int {
            return SCENE_SCAN_QR_CODE
        }

        override fun getString(): String {
            return Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        override fun isCompulsive(): Boolean {
            return false
        }
    }

    /**
     * The H5 picture descriptor is not checked on page start and reports the save-image scene.
     */
    class H5TakePicPermission : PermissionServiceProvider.Permission {
        override fun getRequestCode(): Int {
            return 5
        }

        override fun getCheckerClz(): Class<SdCardPermission> {
            return SdCardPermission::class.java
        }

        override fun getDesc(): String {
            return "存储"
        }

        override fun checkOnPageStarted(): Boolean {
            return false
        }

        override fun getScene(): Int {
            return SCENE_SAVE_IMAGE
        }

        override fun getString(): String {
            return Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        override fun isCompulsive(): Boolean {
            return false
        }
    }

    companion object {

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
         * instance.
         */
        private val instanceDelegate = lazy { SdCardPermission() }

        const val SCENE_SAVE_IMAGE = 0
        const val SCENE_SCAN_QR_CODE = 1

        @JvmStatic
        fun getInstance(): SdCardPermission = instanceDelegate.value
    }
}
