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
    class DialogInfo @JvmOverloads constructor(
        val title: CharSequence?,
        val content: CharSequence? = null,
        @DrawableRes val icon: Int = 0,
        val buttons: List<DialogButtonInfo> = emptyList()
    ) {
        /**
         * 弹窗按钮
         */
        class DialogButtonInfo @JvmOverloads constructor(val text: CharSequence, val listener: View.OnClickListener? = null)
    }

    /**
     * 按弹窗内容创建弹窗
     */
    interface DialogFactory {
        fun create(dialogInfo: DialogInfo): DialogFragment
    }
}
