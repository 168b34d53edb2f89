/*
 * Fragment whose whole view is one centered TextView showing the empty-list text.
 */
package com.didi.sdk.business.orderselector.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peltelin.driver.R

/**
 * 接单大厅的订单列表（列表页在此为占位页）：只显示空页提示
 */
class HhSelectorFragment : Fragment() {

    /**
     * Builds the view in code with the inflater's context; the container is not used here, and the
     * fragment manager attaches the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.order_selector_empty)
        }
    }
}
