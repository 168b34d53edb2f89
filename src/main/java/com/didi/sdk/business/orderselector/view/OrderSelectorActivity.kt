/*
 * Builds a tab bar and a fragment container in code, with one equal-width TextView per tab from
 * FlavorConfig.getTabs(), each titled by that tab's factory. Tapping a tab marks only its view
 * selected and swaps in a new fragment from its factory. tabs and tabViews are filled together, so
 * index i means the same tab in both lists.
 */
package com.didi.sdk.business.orderselector.view

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.orderselector.FlavorConfig
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.peltelin.driver.R

/**
 * 订单选择页：tab 取自 FlavorConfig.getTabs()，每个 tab 的内容由 HhSelectorMapProvider 给出的工厂创建
 */
class OrderSelectorActivity : FragmentActivity() {

    /** 页面上的 tab，按 FlavorConfig 的顺序 */
    val tabs = ArrayList<OrderTabType>()
    private val tabViews = ArrayList<TextView>()
    /**
     * Set in onCreate; getValue throws if a configured tab has no factory.
     */
    private lateinit var factories: Map<OrderTabType, HhSelectorFactory>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        factories = HhSelectorMapProvider()
        val tabBar = LinearLayout(this)
        for (tab in FlavorConfig.getTabs()) {
            val factory = factories.getValue(tab)
            // Taken before the add, so the click listener keeps this tab's position; for example,
            // the first tab gets 0.
            val index = tabs.size
            tabs.add(tab)
            val tv = TextView(this).apply {
                text = factory.getTitle(this@OrderSelectorActivity)
                setOnClickListener { selectTab(index) }
            }
            tabViews.add(tv)
            tabBar.addView(tv, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val container = FrameLayout(this).apply { id = R.id.order_selector_container }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Only a fresh start opens the first tab; after recreation the fragment manager restores
        // the container's fragment itself, and an empty tab list opens nothing.
        if (savedInstanceState == null && tabs.isNotEmpty()) {
            selectTab(0)
        }
    }

    private fun selectTab(index: Int) {
        tabViews.forEachIndexed { i, v -> v.isSelected = i == index }
        val fragment = factories.getValue(tabs[index]).createFragment()
        // commitNow swaps the fragment before this returns, and the enum name becomes the
        // fragment's tag.
        supportFragmentManager.beginTransaction().replace(R.id.order_selector_container, fragment, tabs[index].name).commitNow()
    }
}
