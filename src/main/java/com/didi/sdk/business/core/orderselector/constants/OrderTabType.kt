/*
 * Tab kinds of the order selector; each enum name also tags that tab's fragment.
 */
package com.didi.sdk.business.core.orderselector.constants

/**
 * 订单选择页的 tab 类型
 */
enum class OrderTabType {
    HH_SELECTOR
}
