/*
 * Declares how message card views are built: a factory creates a possibly null Holder inside a
 * parent ViewGroup for an integer view type.
 */
package com.didi.sdk.business.core.msg.api

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

/**
 * 实现此接口以创建卡片视图
 */
interface CardFactory {

    /**
     * 回调未读消息数的更新
     */
    interface ViewHolderCallBack {
        /**
         * The caller of createCard supplies this, so a card can push the changed unread count back
         * to it.
         */
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }

    /**
     *创建卡片
     * @param viewType view类型
     */
    fun createCard(parent: ViewGroup, viewType: Int, callback: ViewHolderCallBack): Holder?
}
