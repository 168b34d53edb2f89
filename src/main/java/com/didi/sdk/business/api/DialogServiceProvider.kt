package com.didi.sdk.business.api

import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment

/**
 * 弹窗服务
 */
interface DialogServiceProvider {
    /**
     * 弹窗内容
     */
    class DialogInfo(
        val title: CharSequence?,
        val content: CharSequence?,
        @DrawableRes val icon: Int,
        val buttons: List<DialogButtonInfo>
    ) {
        /**
         * 弹窗按钮
         */
        class DialogButtonInfo(val text: CharSequence, val listener: View.OnClickListener?)
    }

    /**
     * 按弹窗内容创建弹窗
     */
    interface DialogFactory {
        fun create(dialogInfo: DialogInfo): DialogFragment
    }
}
