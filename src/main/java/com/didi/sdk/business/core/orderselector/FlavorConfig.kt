/*
 * Gives the order selector's tab types in display order; this configuration has one tab.
 */
package com.didi.sdk.business.core.orderselector

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

class FlavorConfig {

    companion object {

        /**
         * 获取所有的tab类型列表，按添加顺序排列
         *
         * @return 所有的tab类型列表，按添加顺序排列
         */
        fun getTabs(): List<OrderTabType> {
            // The result holds only HH_SELECTOR, so the list has exactly one element.
            return listOf(OrderTabType.HH_SELECTOR)
        }
    }
}
