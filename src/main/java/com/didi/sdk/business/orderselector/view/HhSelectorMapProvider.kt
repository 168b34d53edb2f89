/*
 * Maps the HH_SELECTOR order tab to an HhSelectorFactory, supplied through a function object.
 */
package com.didi.sdk.business.orderselector.view

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

internal object HhSelectorMapProvider : () -> Map<OrderTabType, HhSelectorFactory> {
    override fun invoke(): Map<OrderTabType, HhSelectorFactory> {
        // Each call builds a new map and factory, so nothing is cached.
        return mapOf(OrderTabType.HH_SELECTOR to HhSelectorFactory())
    }
}
