/*
 * Supplies one order selector tab's title from string resources and a new HhSelectorFragment on
 * every createFragment call.
 */
package com.didi.sdk.business.orderselector.view

import android.content.Context
import androidx.fragment.app.Fragment
import com.peltelin.driver.R

/**
 * 接单大厅 tab：标题和内容 Fragment
 */
class HhSelectorFactory {

    fun getTitle(context: Context): String = context.getString(R.string.order_selector_tab_hh)

    fun createFragment(): Fragment = HhSelectorFragment()
}
