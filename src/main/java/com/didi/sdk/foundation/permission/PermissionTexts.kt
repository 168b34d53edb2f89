/*
 * Looks up the request and denial titles and contents for the storage permission in app resources
 * through ResUtils, fresh on each call, so they follow the current resources.
 */
package com.didi.sdk.foundation.permission

/**
 * 权限说明和拒绝提示的文案
 */
object PermissionTexts {

    @JvmStatic
    fun getStorageRequestTitle(): String = ResUtils.getString(R.string.permission_storage_request_title)

    @JvmStatic
    fun getStorageRequestContent(): String = ResUtils.getString(R.string.permission_storage_request_content)

    @JvmStatic
    fun getStorageDeniedTitle(): String = ResUtils.getString(R.string.permission_storage_denied_title)

    @JvmStatic
    fun getStorageDeniedContent(): String = ResUtils.getString(R.string.permission_storage_denied_content)
}
