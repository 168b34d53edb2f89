/*
 * Defines shared constants: push connection keys and a push host, passport login addresses,
 * service base URLs, key names for values passed between components (orders, payment, messages),
 * and plain numeric values. Every field is implicitly public static final. The fields built with
 * UrlProvider.getInstance().resolveUrl run once, when the interface is first initialized, so those
 * addresses keep whatever the provider returned at that moment.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.business.api.UrlProvider;

public interface ApiConstants {

    /**push相关*/
    String PUSH_HOST_IP = "203.0.113.3";
    String PUSH_IP = "push_ip";
    String PUSH_PORT = "push_port";
    String PUSH_TOKEN = "push_token";
    String MSG_EXTRA_PROTOBUF_BYTES = "msg_extra_protobuf_bytes";
    String MSG_ACTION_ANNOUNCE = "msg_action_announce";
    String DPUSH_HOST = "dpush.platform.example";


    /**登录数据相关*/
    String QA_PASSPORT_LOGIN_URL = "http://passport.qatest.mobility.example:80/passport/login/";

    // 预发
    String PREPASSPORT_LOGIN_URL = "https://prepassport.ride.example/passport/login/";

    /**
     * These hold their own lowercase names as strings, not addresses, unlike the fields below that
     * are resolved through UrlProvider.
     */
    String API_URL = "api_url";

    String API_V2_URL = "api_v2_url";

    String API_V2_OTHER_URL = "api_v2_other_url";

    /**
     * DRIVER_API_URL, HERMES_API_URL and BIZ_API_URL share the biz-api v1 prefix; only the path
     * suffix differs.
     */
    String DRIVER_API_URL = UrlProvider.getInstance().resolveUrl("api.platform.example/biz-api/v1/driver/");

    String HERMES_API_URL = UrlProvider.getInstance().resolveUrl("api.platform.example/biz-api/v1/hermes/");

    String BIZ_API_URL = UrlProvider.getInstance().resolveUrl("api.platform.example/biz-api/v1/");

    String API_V2_OTHER_BASE_URL = UrlProvider.getInstance().resolveUrl("api.platform.example/biz-api/v2/other/");

    String PASSPORT_URL = "passport_url";

    String EPASSPORT_HOST = UrlProvider.getInstance().resolveUrl("epassport.platform.example");

    String PAY_HOST = UrlProvider.getInstance().resolveUrl("pay.platform.example");

    String PARAMS_NEW_ORDER = "params_new_order";

    String PARAMS_MSG = "params_msg";

    String SHOW_DIALOG_CARD = "show_dialog_card";

    /**
     * A bare file name with no directory, so whoever reads it decides where it is looked up.
     */
    String DEV_CONFIG_FILE = "udache_dev.txt";

    String PARAMS_OID = "params_oid";

    String PARAMS_FROM_LAT = "params_from_lat";

    String PARAMS_FROM_LNG = "params_from_lng";

    String PARAMS_GOPICK_NEW_ORDER = "params_gopick_new_order";

    String EXTRA_PHONE = "extra_phone";

    String PULL_TYPE = "pull_type";

    String PARAMS_TTS = "params_tts";

    int CODE_313 = 313;

    int CODE_280 = 280;

    int CODE_283 = 283;

    int CODE_312 = 312;

    int CODE_258 = 258;

    int CODE_450 = 450;

    int CODE_276 = 276;

    int CODE_260 = 260;

    int CODE_25443 = 25443;

    String EMPTY_STRING = "";

    int ZERO_VALUE = 0;

    /**
     * ONE_VALUE and ONE_VALUE_B are both 1, so comparing against either gives the same result.
     */
    int ONE_VALUE = 1;
    int ONE_VALUE_B = 1;

    int INVALID_VALUE = -1;

    int THREE_VALUE = 3;

    int VALUE_10 = 10;
    int VALUE_100 = 100;

    String PARAMS_POI = "params_poi";

    String PARAMS_SCENE = "params_scene";

    String PARAMS_ORDER_TYPE = "params_order_type";

    String PARAMS_GO_BACK = "params_go_back";

    String PARAMS_OIDS = "params_oids";

    String PARAMS_PAY_STATUS = "params_pay_status";

    String PARAMS_PAY_TYPE_TXT = "params_pay_type_txt";
    String FEE_DETAIL_URL = "fee_detail_url";
    String SERV_STANDARD_URL = "serv_standard_url";
    // 计费结束相关
    String PARAMS_END_CHARGE_RESPONSE = "params_end_charge_response";
    String MSG_PAY = "msg_pay";
    /**
     * Its value is upper case, unlike most keys here, so it must be matched exactly as written.
     */
    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

    /**
     * The string begins with "param_" rather than "params_", so a key built on the params_ pattern
     * won't match it.
     */
    String PARAMS_COLLECT_INFO = "param_collect_info";
    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";
    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";
}
