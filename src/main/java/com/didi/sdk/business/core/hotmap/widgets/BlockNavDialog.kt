/*
 * Changes how the parent bottom-style dialog shows two of its views: the title text size is set to
 * 18 and the main icon is resized to a square from one dimension resource. Each override takes the
 * parent's view first and returns it, or null.
 */
package com.didi.sdk.business.core.hotmap.widgets

import android.widget.ImageView

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.foundation.tools.DisplayUtil
import com.didi.sdk.tools.widgets.KfTextView

import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment

class BlockNavDialog(dialogInfo: DialogServiceProvider.DialogInfo) : HHDialogFragment(dialogInfo) {

    override fun getTitleView(): KfTextView? {
        val tvTitle = super.getTitleView()
        tvTitle?.setTextSize(18f)
        return tvTitle
    }

    override fun getMainIconView(): ImageView? {
        val ivIcon = super.getMainIconView()
        if (ivIcon != null) {
            val lp = ivIcon.layoutParams
            // Width and height both use the same resource, so the icon is always square; the
            // params are set back on the view so the new size is applied.
            lp.height = DisplayUtil.getDimenPx(R.dimen._150_dp)
            lp.width = DisplayUtil.getDimenPx(R.dimen._150_dp)
            ivIcon.setLayoutParams(lp)
        }
        return ivIcon
    }
}
