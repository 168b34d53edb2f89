/*
 * Holds three action names for driver cancel, passenger cancel and bottom-click events, inherited
 * by DriverIntentActions.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderCancelActions {

    String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

    String ACTION_ORDER_BOTTOM_CLICK = "action_order_bottom_click";

    String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
}
