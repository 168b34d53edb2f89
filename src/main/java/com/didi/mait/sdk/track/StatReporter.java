/*
 * Sends SDK statistics events over HTTP as JSON. Each public report method gathers event-specific
 * fields into a map and serializes it with toJson. It puts the resulting string under attrs in the
 * base parameters from buildParams (tracker name, user agent, OS type, event name), and send then
 * posts the result with the headers from buildHeaders. The endpoint, referer and tracker name come
 * from small helpers that take callOrigin and return the fixed constants below. No mutable state
 * is held; every call builds new maps.
 */
package com.didi.mait.sdk.track;

import android.text.TextUtils;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class StatReporter {

    public static final String BASE_URL = "https://metrics.example";
    private static final String STAT_URL = "https://metrics.example/golden/stat";
    public static final String PUBLIC_TRACKER_NAME = "mait_tracker";

    /**
     * Aliases read by baseUrl and trackerName; the referer header carries STAT_BASE_URL while
     * requests go to STAT_URL.
     */
    public static final String STAT_BASE_URL = BASE_URL;
    public static final String TRACKER_NAME = PUBLIC_TRACKER_NAME;

    private static final String SDK_NAME = "tech_mait_sdk";

    private static final String INIT_EVENT = SDK_NAME + "_" + "init";
    private static final String LOCAL_INSTALL_EVENT = SDK_NAME + "_" + "local_install";
    private static final String REMOTE_INSTALL_EVENT = SDK_NAME + "_" + "remote_install";
    private static final String CUR_CONFIG_EVENT = SDK_NAME + "_" + "cur_config";
    private static final String LOAD_EVENT = SDK_NAME + "_" + "load";
    private static final String MODULE_INSTALL_EVENT = SDK_NAME + "_" + "module_install";
    private static final String MODULE_DOWNLOAD_EVENT = SDK_NAME + "_" + "module_download";
    private static final String MODULE_CANCEL_INSTALL_EVENT = SDK_NAME + "_" + "module_cancel_install";
    private static final String REMOTE_DOWNLOAD_EVENT = SDK_NAME + "_" + "remote_download";

    /**
     * Written to the status field when a method derives success itself from a null check or a flag
     * instead of receiving a status code from its caller.
     */
    private static final int STATUS_OK = 0;
    private static final int STATUS_FAILED = -1;

    /**
     * base parameter
     */
    private static final String KEY_PACKAGE_NAME = "pn";
    private static final String KEY_UA = "ua";
    private static final String KEY_OS_TYPE = "ot";
    private static final String KEY_EVENT = "e";
    private static final String KEY_ATTRS = "attrs";

    /**
     * extra parameter
     */
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_NATIVE_VERSION = "native_version";
    private static final String KEY_STATIC_VERSION = "static_version";
    private static final String KEY_STATUS = "status";
    private static final String KEY_MODULE_ID = "module_id";
    private static final String KEY_MODULE_VERSION = "module_version";
    private static final String KEY_URL = "url";
    private static final String KEY_MODULES = "modules";

    /**
     * A new Gson is created per call; if serialization throws, the exception is dropped and the
     * empty string is returned, so the request still goes out with an empty attrs value. Gson
     * omits null-valued entries by default, so a null appId or version yields no key rather than a
     * JSON null.
     */
    private static String toJson(Object obj){
        String json = "";
        try {
            json = new Gson().toJson(obj);
        } catch (Exception e) {

        }
        return json;
    }


    /**
     * Posts the params as JSON to the stat endpoint with the headers of buildHeaders.
     */
    private static void send(Map<String, Object> params, int callOrigin) {
        // Built and handed to NetManager in one expression with null as the second argument; the
        // report methods return void and get nothing back from this call.
        NetManager.getInstance().sendRequest(new NetRequest.Builder()
                .setUrl(statEndpoint(callOrigin))
                .setSecure(false)
                .addHeaders(buildHeaders(callOrigin))
                .addParams(params)
                .build(), null);
    }

    /**
     * Content-Type marks the body as JSON; referer is the base URL chosen for the call origin.
     */
    private static Map<String, String> buildHeaders(int callOrigin){
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("referer", baseUrl(callOrigin));
        return headers;
    }

    /**
     * Fields common to every event; callers add attrs, and for loads url, to the returned mutable
     * map before sending.
     */
    private static Map<String, Object> buildParams(String event, int callOrigin){
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PACKAGE_NAME, trackerName(callOrigin));
        params.put(KEY_UA, Mait.userAgent);
        params.put(KEY_OS_TYPE, "android");
        params.put(KEY_EVENT, event);
        return params;
    }
    
    /**
     * Joins each module as id:version separated by commas, for example modules (3, "1.0") and (7,
     * "2.1") give "3:1.0,7:2.1".
     */
    public static String modulesSummary(BundleConfig config) {
        String summary = "";
        if (config != null && config.modules != null){
            for (BundleConfig.Module module : config.modules) {
                summary += module.id + ":" + module.version+",";
            }
        }
        // Every module appends a trailing comma, so one character is cut from the end; a null
        // config, null module list or empty list leaves the summary empty and skips this step.
        if(!TextUtils.isEmpty(summary)){
            summary = summary.substring(0, summary.length() - 1);
        }
        return summary;
    }
    
    /**
     * status is reported exactly as the caller passes it; the attrs JSON holds app_id,
     * native_version and status.
     */
    public static void reportInit(String appId, String nativeVersion, int status, int callOrigin){
        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put(KEY_APP_ID, appId);
        extraParams.put(KEY_NATIVE_VERSION, nativeVersion);
        extraParams.put(KEY_STATUS, status);
        String bodyParams = toJson(extraParams);
        Map<String, Object> commonParams = buildParams(INIT_EVENT, callOrigin);
        // attrs holds JSON text, not a nested map, so the request body carries a JSON document
        // encoded as a string inside the outer params.
        commonParams.put(KEY_ATTRS, bodyParams);
        send(commonParams, callOrigin);
    }

    public static void reportLocalInstall(String appId, String nativeVersion,
                                          BundleConfig oldStaticConfig, BundleConfig curStaticConfig,
                                          int status, int attrStatus, int callOrigin) {
        // these statuses are not reported
        if (status == -100 || status == -101) {
            return;
        }
        // The newer config wins: the static version comes from curStaticConfig when present, else
        // from oldStaticConfig, and stays empty when both are null.
        if (curStaticConfig != null) {
            oldStaticConfig = curStaticConfig;
        }
        String staticVer = "";
        if (oldStaticConfig != null) {
            staticVer = oldStaticConfig.version;
        }
        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put(KEY_APP_ID, appId);
        extraParams.put(KEY_NATIVE_VERSION, nativeVersion);
        extraParams.put(KEY_STATIC_VERSION, staticVer);
        extraParams.put(KEY_STATUS, status);
        String bodyParams = toJson(extraParams);
        Map<String, Object> commonParams = buildParams(LOCAL_INSTALL_EVENT, callOrigin);
        commonParams.put(KEY_ATTRS, bodyParams);
        send(commonParams, callOrigin);
    }
    
    /**
     * A null config gives an empty static version, an empty modules summary and STATUS_FAILED; a
     * config with no modules still reports STATUS_OK.
     */
    public static void reportRemoteDownload(String appId, String nativeVersion,
                                            BundleConfig config, int attrStatus, int callOrigin){
        String staticVer = "";
        if (config != null) {
            staticVer = config.version;
        }
        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put(KEY_APP_ID, appId);
        extraParams.put(KEY_NATIVE_VERSION, nativeVersion);
        extraParams.put(KEY_STATIC_VERSION, staticVer);
        extraParams.put(KEY_MODULES, modulesSummary(config));
        extraParams.put(KEY_STATUS, config == null ? STATUS_FAILED : STATUS_OK);
        String bodyParams = toJson(extraParams);
        Map<String, Object> commonParams = buildParams(REMOTE_DOWNLOAD_EVENT, callOrigin);
        commonParams.put(KEY_ATTRS, bodyParams);
        send(commonParams, callOrigin);
    }

    /**
     * Apart from the skipped status, this follows reportLocalInstall and also adds a modules
     * summary.
     */
    public static void reportRemoteInstall(String appId, String nativeVersion,
                                           BundleConfig oldStaticConfig, BundleConfig curStaticConfig,
                                           int status, int attrStatus, int callOrigin) {
        // this status is not reported
        if (status == -121) {
            return;
        }
        if (curStaticConfig != null) {
            oldStaticConfig = curStaticConfig;
        }
        String staticVer = "";
        if (oldStaticConfig != null) {
            staticVer = oldStaticConfig.version;
        }
        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put(KEY_APP_ID, appId);
        extraParams.put(KEY_NATIVE_VERSION, nativeVersion);
        extraParams.put(KEY_STATIC_VERSION, staticVer);
        // oldStaticConfig already holds curStaticConfig when one was given, so the summary
        // describes the newer config.
        extraParams.put(KEY_MODULES, modulesSummary(oldStaticConfig));
        extraParams.put(KEY_STATUS, status);
        String bodyParams = toJson(extraParams);
        Map<String, Object> commonParams = buildParams(REMOTE_INSTALL_EVENT, callOrigin);
        commonParams.put(KEY_ATTRS, bodyParams);
        send(commonParams, callOrigin);
    }

    /**
     * Reports only which static version is current, with no status field.
     */
    public static void reportCurConfig(String appId, String nativeVersion,
                                       BundleConfig config, int attrStatus, int callOrigin){
        String staticVer = "";
        if (config != null) {
            staticVer = config.version;
        }
        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put(KEY_APP_ID, appId);
        extraParams.put(KEY_NATIVE_VERSION, nativeVersion);
        extraParams.put(KEY_STATIC_VERSION, staticVer);
        String bodyParams = toJson(extraParams);
        Map<String, Object> commonParams = buildParams(CUR_CONFIG_EVENT, callOrigin);
        commonParams.put(KEY_ATTRS, bodyParams);
        send(commonParams, callOrigin);
    }

    /**
     * Unlike the other events, url is a top-level parameter beside attrs rather than a field
     * inside the JSON.
     */
    public static void reportLoad(String appId, String nativeVersion, BundleConfig config,
                                  String url, BundleConfig.Module module, int attrStatus, int callOrigin) {
        String staticVer = "";
        if (config != null) {
            staticVer = config.version;
        }
        // A null module reports id 0 and an empty version, and status becomes STATUS_FAILED; any
        // non-null module gives STATUS_OK whatever the url.
        long moduleId = 0;
        String moduleVer = "";
        if (module != null) {
            moduleId = module.id;
            moduleVer = module.version;
        }

        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put(KEY_APP_ID, appId);
        extraParams.put(KEY_NATIVE_VERSION, nativeVersion);
        extraParams.put(KEY_STATIC_VERSION, staticVer);
        extraParams.put(KEY_MODULE_ID, moduleId);
        extraParams.put(KEY_MODULE_VERSION, moduleVer);
        extraParams.put(KEY_STATUS, module == null ? STATUS_FAILED : STATUS_OK);
        String bodyParams = toJson(extraParams);
        Map<String, Object> commonParams = buildParams(LOAD_EVENT, callOrigin);
        commonParams.put(KEY_URL, url);
        commonParams.put(KEY_ATTRS, bodyParams);
        send(commonParams, callOrigin);
    }

    /**
     * Same module fields as reportLoad, but the status is the caller's code instead of one derived
     * from the module.
     */
    public static void reportModuleInstall(String appId, String nativeVersion, BundleConfig config,
                                           BundleConfig.Module module,
                                           int status, int attrStatus, int callOrigin) {
        String staticVer = "";
        if (config != null) {
            staticVer = config.version;
        }
        long moduleId = 0;
        String moduleVer = "";
        if (module != null) {
            moduleId = module.id;
            moduleVer = module.version;
        }

        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put(KEY_APP_ID, appId);
        extraParams.put(KEY_NATIVE_VERSION, nativeVersion);
        extraParams.put(KEY_STATIC_VERSION, staticVer);
        extraParams.put(KEY_MODULE_ID, moduleId);
        extraParams.put(KEY_MODULE_VERSION, moduleVer);
        extraParams.put(KEY_STATUS, status);
        String bodyParams = toJson(extraParams);
        Map<String, Object> commonParams = buildParams(MODULE_INSTALL_EVENT, callOrigin);
        commonParams.put(KEY_ATTRS, bodyParams);
        send(commonParams, callOrigin);
    }
    
    /**
     * staticVersion arrives as a string rather than being read from a config, so a null value
     * drops the static_version key through Gson's default null handling.
     */
    public static void reportModuleDownload(String appId, String nativeVersion, String staticVersion,
                                            BundleConfig.Module module, boolean isSuccess, int attrStatus, int callOrigin) {
        long moduleId = 0;
        String moduleVer = "";
        if (module != null) {
            moduleId = module.id;
            moduleVer = module.version;
        }

        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put(KEY_APP_ID, appId);
        extraParams.put(KEY_NATIVE_VERSION, nativeVersion);
        extraParams.put(KEY_STATIC_VERSION, staticVersion);
        extraParams.put(KEY_MODULE_ID, moduleId);
        extraParams.put(KEY_MODULE_VERSION, moduleVer);
        // true maps to STATUS_OK (0), false to STATUS_FAILED (-1).
        extraParams.put(KEY_STATUS, isSuccess ? STATUS_OK : STATUS_FAILED);
        String bodyParams = toJson(extraParams);
        Map<String, Object> commonParams = buildParams(MODULE_DOWNLOAD_EVENT, callOrigin);
        commonParams.put(KEY_ATTRS, bodyParams);
        send(commonParams, callOrigin);
    }
    
    /**
     * Sends the version and module fields only; no status key is included for a cancel.
     */
    public static void reportModuleCancelInstall(String appId, String nativeVersion, BundleConfig config,
                                                 BundleConfig.Module module, int attrStatus, int callOrigin) {
        String staticVer = "";
        if (config != null) {
            staticVer = config.version;
        }
        long moduleId = 0;
        String moduleVer = "";
        if (module != null) {
            moduleId = module.id;
            moduleVer = module.version;
        }

        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put(KEY_APP_ID, appId);
        extraParams.put(KEY_NATIVE_VERSION, nativeVersion);
        extraParams.put(KEY_STATIC_VERSION, staticVer);
        extraParams.put(KEY_MODULE_ID, moduleId);
        extraParams.put(KEY_MODULE_VERSION, moduleVer);
        String bodyParams = toJson(extraParams);
        Map<String, Object> commonParams = buildParams(MODULE_CANCEL_INSTALL_EVENT, callOrigin);
        commonParams.put(KEY_ATTRS, bodyParams);
        send(commonParams, callOrigin);
    }

    /**
     * Returns STAT_BASE_URL for every callOrigin value.
     */
    private static String baseUrl(int callOrigin){
        return STAT_BASE_URL;
    }
    
    /**
     * Returns STAT_URL for every callOrigin value.
     */
    private static String statEndpoint(int callOrigin){
        return STAT_URL;
    }
    
    /**
     * Returns TRACKER_NAME for every callOrigin value.
     */
    private static String trackerName(int callOrigin){
        return TRACKER_NAME;
    }
}
