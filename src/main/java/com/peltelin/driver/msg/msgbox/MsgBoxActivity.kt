package com.peltelin.driver.msg.msgbox

import android.content.Context
import com.didi.sdk.business.view.StandInActivity

/**
 * 老版消息盒子
 */
class MsgBoxActivity : com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            StandInActivity.start(context, MsgBoxActivity::class.java, null)
        }
    }
}
