/*
 * Sets the contract between permission requests and their handling. A Permission describes what to
 * ask for and which class asks, RequestCallback reports the outcome, and SdCardPermission hands
 * out the Permission for two scenes.
 */
package com.didi.sdk.business.api

/**
 * 权限模块的约定：权限、申请回调、存储权限的场景
 */
interface PermissionServiceProvider {

    interface Permission {
        fun getRequestCode(): Int

        /** 负责申请此权限的类（AbsPermission 的子类，有无参构造） */
        fun getCheckerClz(): Class<*>

        fun getDesc(): String

        fun checkOnPageStarted(): Boolean

        fun getScene(): Int

        /** Manifest.permission 中的权限名 */
        fun getString(): String

        fun isCompulsive(): Boolean
    }

    interface RequestCallback {
        fun onPermissionGranted(permission: Permission)

        fun onPermissionDenied(permission: Permission)
    }

    interface SdCardPermission {
        fun getOnH5TakePic(): Permission

        fun getOnScanQrCode(): Permission
    }
}
