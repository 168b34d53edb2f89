/*
 * Inflates the home bottom bar into itself, and makes the panel focusable and its own click
 * listener.
 */
package com.peltelin.driver.home.component.mainview.widgets.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.peltelin.driver.R

class HomeControlPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    init {
        LayoutInflater.from(context).inflate(R.layout.hh_main_layout_home_bottom_bar, this, true)
        isFocusable = true
        // Child views get focus first; the panel takes it only when none of them accept it.
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        // A listener marks the view clickable, so taps on its background stop here.
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {

    }
}
