/*
 * Supplies the view holder for service reminder messages, which keeps the normal message card's
 * binding and click handling unchanged. build inflates LAYOUT_ID into a new instance.
 */
package com.didi.sdk.business.core.home.component.viewholder.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.core.home.msg.HHHomeMsg

/**
 * Desc:服务提醒消息
 */
class HomeServeNoticeMsgViewHolder(itemView: View) : HomeNormalMsgViewHolder(itemView) {
    companion object {
        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeServeNoticeMsgViewHolder {
            // Passing false inflates with root's layout params but does not attach the view,
            // leaving that to the list that hosts the holder.
            val view: View = layoutInflater.inflate(LAYOUT_ID, root, false)
            return HomeServeNoticeMsgViewHolder(view)
        }
    }

    override fun performCardClick(msgHH: HHHomeMsg) {
        super.performCardClick(msgHH)
    }
}
