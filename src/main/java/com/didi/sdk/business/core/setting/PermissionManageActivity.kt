/*
 * Permission management page built on StandInActivity; start passes no page key, so the page shows
 * the activity's own label.
 */
package com.didi.sdk.business.core.setting

import android.content.Context
import com.didi.sdk.business.view.StandInActivity

/**
 * 权限管理（在此为占位页，显示标题）
 */
class PermissionManageActivity : StandInActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            StandInActivity.start(context, PermissionManageActivity::class.java, null)
        }
    }
}
