package com.didi.sdk.business.core.msg.msgbox

import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.didi.sdk.business.view.StandInActivity
import com.didi.sdk.business.view.BaseRawActivity
import com.peltelin.driver.R

/**
 * 消息盒子：标题与消息列表，没有消息时显示空提示
 */
open class MsgBoxActivity : BaseRawActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val empty = TextView(this).apply { setText(R.string.msg_box_empty) }
        val list = ListView(this).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, ArrayList<String>())
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            addView(empty)
            addView(list)
        })
        list.emptyView = empty
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            StandInActivity.start(context, MsgBoxActivity::class.java, null)
        }
    }
}
