/*
 * Order.Action holds action names and Order.Param holds parameter keys. Both are matched by exact
 * string value, so changing a value breaks any sender or receiver still using the old one.
 */
package com.didi.sdk.business.api.serving;

/**
 * Description: 订单KEY
 */
public interface ServingKeys {

     interface Order {
        interface Action {
            /**
             * ACTION_GET_PAYMENT is upper case while the other actions are lower case; matching is
             * exact, so case matters.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
        }

        interface Param {
            /**
             * The keys share no single prefix (params_, order_, im_, o_state, isOrderPreFinished),
             * so each must be used exactly as written.
             */
            String PARAM_ORDER_ID = "params_oid";
            String PARAM_PAY_STATUS = "params_pay_status";
            String PARAM_BUSINESS_ID = "order_business_id";
            String PARAM_TRAVEL_ID = "params_travel_id";
            String PARAM_PASSENGER_ID = "order_passenger_id";
            String PARAM_PRODUCT_ID = "im_product_id";
            String PARAM_ORDER_STATE = "o_state";
            String PARAM_PRE_FINISHED = "isOrderPreFinished";
            String PARAM_DATA = "params_data";
        }
    }
}
