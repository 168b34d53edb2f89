/*
 * Reports the SDK's lifecycle events: initialization, local and remote installs, page loads and
 * relaunches. Each report method builds a fresh key-value map under the shared key constants. It
 * hands that map first to whichever listener EventDispatcher holds for the app id, then passes the
 * same map object to OmegaSDK.trackEvent, so anything a listener changes in it is what the tracker
 * receives. No state is kept between calls.
 */
package com.didi.mait.sdk.track;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class MaitEventReporter {

    /**
     * Prefix of every event name, so each EVENT_ constant is built as this prefix, an underscore
     * and a suffix.
     */
    public static final String SDK_NAME = "tech_mait_sdk";

    public static final String EVENT_INIT = SDK_NAME + "_" + "init";
    public static final String EVENT_LOCAL_INSTALL = SDK_NAME + "_" + "local_install";
    public static final String EVENT_REMOTE_INSTALL = SDK_NAME + "_" + "remote_install";
    public static final String EVENT_LOAD = SDK_NAME + "_" + "load";
    public static final String EVENT_RELAUNCH = SDK_NAME + "_" + "relaunch";

    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_IS_LAST_APP_CRASH = "is_last_app_crash";
    public static final String KEY_OLD_CONFIG = "old_config";
    public static final String KEY_CUR_CONFIG = "cur_config";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_TIME_COST = "time_cost";
    public static final String KEY_ASSETS_DIR = "assets_dir";
    public static final String KEY_ENV = "env";
    public static final String KEY_IS_MANDATORY = "is_mandatory";
    public static final String KEY_URL = "url";
    public static final String KEY_IS_SUCCEED = "is_succeed";



    /**
     * appId is both a payload value and the key EventDispatcher uses to find the listener; a null
     * appId makes the ConcurrentHashMap lookup in post throw before anything is tracked.
     */
    public static void reportInit(String appId, String appVersion, boolean isLastAppCrash) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_APP_ID, appId);
        map.put(KEY_APP_VERSION, appVersion);
        map.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        EventDispatcher.post(appId, EVENT_INIT, map);
        OmegaSDK.trackEvent(EVENT_INIT, map);
    }

    public static void reportLocalInstall(String appId, String assets,
                                          boolean isLastAppCrash, BundleConfig oldConfig,
                                          BundleConfig curConfig, int errorCode, long timeCost) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_APP_ID, appId);
        map.put(KEY_ASSETS_DIR, assets);
        map.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        map.put(KEY_ERROR_CODE, errorCode);
        // String.valueOf turns a null config into the text "null" rather than a null value, so
        // both config keys are always present.
        map.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        // When no new config resulted, the old one is reported as current; for example a null
        // curConfig with old config C puts the same text of C under both old_config and
        // cur_config.
        if (curConfig == null) {
            curConfig = oldConfig;
        }
        map.put(KEY_CUR_CONFIG, String.valueOf(curConfig));
        map.put(KEY_TIME_COST, timeCost);
        EventDispatcher.post(appId, EVENT_LOCAL_INSTALL, map);
        OmegaSDK.trackEvent(EVENT_LOCAL_INSTALL, map);
    }

    public static void reportRemoteInstall(String appId, String appVersion,
                                           BundleConfig oldConfig, BundleConfig curConfig,
                                           int env, int errorCode, long timeCost) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_APP_ID, appId);
        map.put(KEY_APP_VERSION, appVersion);
        map.put(KEY_ENV, env);
        map.put(KEY_ERROR_CODE, errorCode);
        map.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        // Same fallback as the local install report, done inline so curConfig itself stays null
        // for the mandatory check below.
        map.put(KEY_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        // False whenever curConfig is null, even if the old config was mandatory.
        map.put(KEY_IS_MANDATORY, curConfig != null && curConfig.isMandatory);
        map.put(KEY_TIME_COST, timeCost);
        EventDispatcher.post(appId, EVENT_REMOTE_INSTALL, map);
        OmegaSDK.trackEvent(EVENT_REMOTE_INSTALL, map);
    }
    
   public static void reportLoad(String appId, String url,
                          boolean isLastAppCrash, boolean isSucceed, long timeCost) {
        // TextUtils.isEmpty is true for both null and "", so such a load reaches neither the
        // listener nor the tracker.
        if (TextUtils.isEmpty(url)){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_APP_ID, appId);
        map.put(KEY_URL, url);
        map.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        map.put(KEY_IS_SUCCEED, isSucceed);
        map.put(KEY_TIME_COST, timeCost);
        EventDispatcher.post(appId, EVENT_LOAD, map);
        OmegaSDK.trackEvent(EVENT_LOAD, map);
    }
    
    /**
     * Carries only the app id, which is again the listener lookup key.
     */
    public static void reportRelaunch(String appId) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_APP_ID, appId);
        EventDispatcher.post(appId, EVENT_RELAUNCH, map);
        OmegaSDK.trackEvent(EVENT_RELAUNCH, map);
    }

}
