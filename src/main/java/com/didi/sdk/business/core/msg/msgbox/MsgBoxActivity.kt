/*
 * Message box page built on StandInActivity; start passes no page key, so the page shows the
 * activity's own label.
 */
package com.didi.sdk.business.core.msg.msgbox

import android.content.Context
import com.didi.sdk.business.view.StandInActivity

/**
 * 消息盒子（在此为占位页，显示标题）
 */
class MsgBoxActivity : StandInActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            StandInActivity.start(context, MsgBoxActivity::class.java, null)
        }
    }
}
