/*
 * Shows an icon stacked above a caption, centred horizontally, from its own inflated layout.
 * Construction reads both from XML attributes and hands them to refresh, which callers can use
 * again later to swap them.
 */
package com.peltelin.driver.home.component.mainview.widgets.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

open class HomeBottomBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.hh_main_layout_home_bottom_btn, this, true)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.HomeBottomBtn)
        // Missing attributes fall back to resource id 0 and an empty caption, so refresh never
        // receives null.
        val icon = arr.getResourceId(R.styleable.HomeBottomBtn_icon, 0)
        val desc = arr.getString(R.styleable.HomeBottomBtn_desc) ?: ""

        refresh(icon, desc)
        // Recycling returns the typed array for reuse; icon and desc were already read out, so it
        // may follow refresh.
        arr.recycle()
    }

    fun refresh(iconResId: Int, desc: String) {
        findViewById<AppCompatImageView>(R.id.iconView).setImageResource(iconResId)
        findViewById<KfTextView>(R.id.descView).text = desc
    }
}
