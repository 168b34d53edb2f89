/*
 * Fills the dialog layout from DialogInfo and applies the window gravity once the dialog exists.
 * Subclasses change the placement through gravity and may redirect the title and icon lookups by
 * overriding the view getters.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

/**
 * 底部弹窗：标题、主图标、内容和按钮来自 dialogInfo；点按钮先关闭弹窗再回调。
 * 页面重建时由无参构造恢复，没有 dialogInfo，弹窗自行关闭
 */
open class HHDialogFragment(private val dialogInfo: DialogServiceProvider.DialogInfo? = null) : DialogFragment() {

    /**
     * Read in onStart, once the dialog window exists; HHNoticeDialogFragment overrides it to
     * center the dialog.
     */
    protected open val gravity: Int = Gravity.BOTTOM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without dialogInfo, as after recreation through the no-argument constructor, there is
        // nothing to show; allowing state loss avoids the exception a plain dismiss can throw
        // after state is saved.
        if (dialogInfo == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.hh_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns early when no dialogInfo exists, leaving the inflated layout unfilled while the
        // dismissal goes through.
        val dialogInfo = dialogInfo ?: return
        getTitleView()?.text = dialogInfo.title
        getMainIconView()?.let {
            // Icon 0 means no icon, and the view is hidden rather than left blank.
            if (dialogInfo.icon != 0) it.setImageResource(dialogInfo.icon) else it.visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.hh_dialog_content).text = dialogInfo.content
        val buttons = view.findViewById<LinearLayout>(R.id.hh_dialog_buttons)
        // Each button takes an equal share of the row; for example, two buttons take half each.
        for (info in dialogInfo.buttons) {
            val button = Button(view.context)
            button.text = info.text
            button.setOnClickListener {
                // Dismisses before calling the listener, and a button with a null listener only
                // dismisses.
                dismiss()
                info.listener?.onClick(it)
            }
            buttons.addView(button, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(gravity)
    }

    open fun getTitleView(): KfTextView? = view?.findViewById(R.id.hh_dialog_title)

    open fun getMainIconView(): ImageView? = view?.findViewById(R.id.hh_dialog_icon)
}
