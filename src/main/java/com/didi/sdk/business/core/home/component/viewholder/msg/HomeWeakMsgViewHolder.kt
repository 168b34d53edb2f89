/*
 * Binds a weak message card. refresh fills the title, body and an optional bottom action text from
 * an HHHomeMsg and stores that message. A single click listener serves both the action text and
 * the whole card. Tapping the action opens the bottom item's URL through AppNavigator with the
 * application context, and tapping the card passes the stored message to performCardClick. refresh
 * must run before any card tap, because that path dereferences the stored message with !!.
 */
package com.didi.sdk.business.core.home.component.viewholder.msg

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppNavigator
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.didi.sdk.foundation.tools.FoundationTools
import com.didi.sdk.tools.widgets.KfTextView

/**
 * Desc:弱消息
 */
open class HomeWeakMsgViewHolder(itemView: View) : AbsHomeMsgViewHolder(itemView), View.OnClickListener {
    private val titleView: KfTextView = itemView.findViewById(R.id.motorcade_title)
    private val contentView: KfTextView = itemView.findViewById(R.id.motorcade_content)
    private val clickTxt: KfTextView
    /**
     * Null until the first refresh. onClick reads it to find what was tapped.
     */
    private var currentMsg: HHHomeMsg? = null
    init {
        clickTxt = itemView.findViewById(R.id.click_txt)
        clickTxt.setOnClickListener(this)
        itemView.setOnClickListener(this)
    }

    override fun refresh(msgHH: HHHomeMsg) {
        // Skips rebinding when an equal message arrives again.
        if (currentMsg == msgHH) return
        currentMsg = msgHH
        titleView.text = msgHH.mTitle
        contentView.text = msgHH.mText
        val bottomItem = msgHH.mBottom
        // Null bottomItem or null/empty text hides the action, and GONE frees its space.
        if (!TextUtils.isEmpty(bottomItem?.mText)) {
            clickTxt.text = bottomItem?.mText
            clickTxt.visibility = View.VISIBLE
        } else {
            clickTxt.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.click_txt) {
            // If the bottom item or its URL is null, the tap does nothing.
            currentMsg?.mBottom?.mUrl?.let {
                AppNavigator.getInstance().openUrl(FoundationTools.context.applicationContext, it)
            }
            return
        }
        if (v?.id == itemView.id) {
            performCardClick(currentMsg!!)
            return
        }

    }

    companion object {
        @JvmStatic
        protected val layoutId = R.layout.hh_home_layout_weak_msg_cardview
        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeWeakMsgViewHolder {
            val view: View = layoutInflater.inflate(layoutId, root, false)
            return HomeWeakMsgViewHolder(view)
        }
    }
}
