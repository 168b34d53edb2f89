/*
 * Centered variant of HHDialogFragment that has the same content and button handling; only the
 * window gravity differs.
 */
package com.didi.sdk.business.view.dialog.hh.center_style

import android.view.Gravity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment

/**
 * 居中的提示弹窗，内容与底部弹窗相同
 */
class HHNoticeDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo? = null) : HHDialogFragment(dialogInfo) {
    override val gravity: Int = Gravity.CENTER
}
