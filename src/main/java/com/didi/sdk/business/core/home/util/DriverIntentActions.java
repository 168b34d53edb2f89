/*
 * Holds intent action names and bundle key names for order screens and status changes. Extending
 * OrderFlags, OrderActions and OrderCancelActions merges their constants in, so one type reaches
 * every flag and action name.
 */
package com.didi.sdk.business.core.home.util;

public interface DriverIntentActions extends OrderFlags, OrderActions, OrderCancelActions {

    String INTENT_ACTION_GO_TO_SERVICE = "driver.intent.action.go.to.service";

    String INTENT_ACTION_GO_TO_DETAIL = "driver.intent.action.go.to.detail";

    String PARAM_ORDER_CHANGE_STATUS = "parameter_order_change_status";

    // 订单状态变更的参数Bundle
    String PARAM_STATUS_CHANGED_BUNDLE = "parameter_status_changed_bundle";

    // 账单数据key
    String EXTRA_ORDER_BILL_KEY = "extra_data_order_bill_key";

    String ORDER_PASSENGER_ID = "order_passenger_id";

    String PARAM_ORDER_CHANGE_OID = "parameter_order_change_oid";

    String NEW_ORDER_PARAMS_NEEDED = "new_order_params_needed";

    /**
     * A key name for data received by push, not an action string.
     */
    String PARAM_RECEIVE_MSG_DATA_BY_PUSH = "parameter_receive_msg_data_by_push";

    /** 订单状态加载，参数bundle */
    String PARAM_ORDER_STATE_LOADING_BUNDLE = "parameter_order_state_loading_bundle";
}
