/*
 * Declares action name strings for order events such as grab success, state loading, status
 * changes, charge end, finish, trip cancel and safety dialogs or tips; DriverIntentActions
 * inherits them all.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderActions {

    String ACTION_ORDER_GRAB_SUCCESS = "action_order_grab_success";

    String ACTION_ORDER_STATE_LOADING = "action_order_state_loading";

    String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";

    String ACTION_END_CHARGE_SUCCESS = "action_end_charge_success";

    String ACTION_HIDDEN_ORDER_SAFETY_DIALOG = "action_hidden_order_safety_dialog";

    String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";

    String ACTION_ORDER_STATUS_PRE_CHANGED = "action_order_status_pre_changed";

    String ACTION_SHOW_ORDER_SAFETY_DIALOG = "action_show_order_safety_dialog";

    /**
     * This value uses dots instead of underscores, so any matching must use this exact string.
     */
    String ACTION_GET_DAYINFO = "action.get.dayinfo";

    String ACTION_WALK_ORDER_MODIFY_BY_SERVICE = "action_walk_order_modify_by_service";

    String ACTION_CANCEL_TRIP = "action_cancel_trip";

    String ACTION_SHOW_ORDER_SAFETY_TIPS = "action_show_order_safety_tips";

    /**
     * A key name for an order id, placed among the actions but not itself an action.
     */
    String CURRENT_OID = "current_oid";

    // 订单异常
    String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";

    // 订单删除
    String ACTION_ORDER_STATUS_DELETE = "action_order_status_delete";
}
