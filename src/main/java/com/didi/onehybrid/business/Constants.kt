/*
 * Holds shared compile-time constants: event and parameter key names, mode and header-source
 * codes, string error codes, sampling rates, disk-cache limits, and a JavaScript URL template. The
 * template has eight %s placeholders, filled in order, that set fields on window.FKMetrics. The
 * first is unquoted, so it must be a valid JavaScript literal; the other seven sit inside single
 * quotes.
 */
package com.didi.onehybrid.business

// 常量保存文件

const val BUILD_NUMBER = 202206
/**
 * Because these are const val, their values are inlined into callers at compile time, so code
 * using them must be recompiled after a change.
 */
const val VERSION_NAME = "FusionKit/2.0.0"
const val URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"
const val OFFLINE_EVENT = "fusion_offline_event"
const val SOURCE_KEY = "fusion_source"
const val NET_SOURCE = "net"
const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"
const val SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"
/**
 * ONE is the String "1", unlike the Int ACTIVE = 1 below, so equality checks must use the matching
 * type.
 */
const val ONE = "1"
/**
 * DEFAULT_MODE and HTTP_MODE are Int codes, while OFFLINE_MODE is a String, so they cannot be
 * compared with each other.
 */
const val DEFAULT_MODE = 1
const val HTTP_MODE = 2
const val OFFLINE_MODE = "offline"
const val CACHE = "cache"
const val FROM_KEY = "from"
const val PARAM_KEY_NAME = "param_key"
const val PARAM_VALUE_KEY = "param_value"
const val PATH_KEY = "path"
const val PARAM_NAME = "param"
const val HEADER_SOURCE_CACHE = 0
const val HEADER_SOURCE_NET_CODE = 2
const val HEADER_SOURCE_OFFLINE = 4
const val DISK_TYPE = 5
/**
 * Error codes are Strings, so compare them as text rather than as numbers.
 */
const val ERROR_CODE_CALLBACK = "400"
const val ERROR_CODE_NO_INTERFACE = "403"
const val ERROR_CODE_NO_MODULE = "401"
const val ERROR_CODE_INVALID_ARGUMENTS = "402"


const val WEB_ASSEMBLER_NAME = "webAssembler"
const val WEB_DELEGATE_NAME = "webDelegate"
const val OFFLINE_FLAG = "0"
/**
 * Both rates are Floats; read as a fraction, 0.1f is one in ten.
 */
const val DEFAULT_SAMPLING_RATE = 0f
const val SAMPLING_RATE = 0.1f

const val TRACE_ID_LENGTH = 10023
const val ACTIVE = 1

const val MAX_DIR_LEN = 3
// cache file Dir path
const val CACHE_DIR_NAME = "fusioncache"
// 最大缓存容量 150MB
const val MAX_CACHE_SIZE = 150 * 1024 * 1024L
// 缓存条目数
const val ENTRY_COUNT = 1
const val MAX_ENTRY_SIZE = 11

/**
 * Name of the standard CORS response header that tells a browser which origins may read the
 * response.
 */
const val ACCESS_CONTROL_ALLOW_ORIGIN = "Access-Control-Allow-Origin"

const val WHITE_CHECKER = "whiteChecker"

//采集系统指标信息的js
const val WEBVIEW_METRICS_SCRIPT ="""javascript:(function () { 
                             window.FKMetrics={}; 
                              window.FKMetrics.webviewLoadTime = %s;
                               window.FKMetrics.behavior_id='%s'; 
                               window.FKMetrics.launch_state='%s'; 
                               window.FKMetrics.net_state='%s'; 
                               window.FKMetrics.brand='%s'; 
                               window.FKMetrics.async_load='%s'; 
                               window.FKMetrics.login_state='%s'; 
                               window.FKMetrics.prior_start_web='%s'; 
                              })();"""
