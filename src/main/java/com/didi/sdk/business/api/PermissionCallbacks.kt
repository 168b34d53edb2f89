/*
 * Groups the result type with the granted/denied listener that PermissionService reports to.
 */
package com.didi.sdk.business.api

/**
 * PermissionService 的申请结果
 */
class PermissionCallbacks {

    class Result

    interface Listener {
        fun onGranted(result: Result)

        fun onDenied(result: Result)
    }
}
