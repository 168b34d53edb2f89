/*
 * Reports an Omega event, first adding the current order's business id, order id, status, car
 * level and source to the property map when PayParamsHolder has params.
 */
package com.kf.universal.base.omega;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

// 埋点上报；存在当前支付参数时附带订单的公共字段
public class OmegaTracker {

    public static void trackEvent(String event) {
        trackEvent(event, null);
    }

    public static void trackEvent(String event, Map<String, Object> map) {
        UniversalPayParams params = PayParamsHolder.INSTANCE.getParams();
        if (params != null) {
            // A null map is replaced only when params exist, otherwise null goes to OmegaSDK as
            // is; a non-null caller map is modified in place.
            if (map == null) {
                map = new HashMap<>();
            }
            map.put(PayConstants.OrderKeys.BUSINESS_ID, params.bid);
            map.put(PayConstants.OrderKeys.ORDER_ID, params.oid);
            map.put(PayConstants.OrderKeys.ORDER_STATUS, params.orderStatus);
            map.put(PayConstants.OrderKeys.CAR_LEVEL, params.carLevel);
            //如果是预约单，则此时source为1
            map.put(PayConstants.OrderKeys.SOURCE, params.isPrepay ? 1 : params.source);
        }
        OmegaSDK.trackEvent(event, map);
    }


}
