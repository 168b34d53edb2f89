/*
 * Reports engine metrics for an app bundle through EngineTracker. Each call wraps the app id (or
 * code id) and config version in a CustomInfo from buildInfo and creates a new tracker with it. It
 * then records either a standard indicator (config update, bundle download, bundle unzip) with a
 * success flag, the code as text and the elapsed time, or a full EngineItem. No tracker is reused
 * between calls.
 */
package com.didi.mait.sdk.track;

import com.didi.crossplatform.track.EngineTracker;
import com.didi.crossplatform.track.model.CustomInfo;
import com.didi.crossplatform.track.model.EngineItem;

public class TrackReporter {

    /**
     * The framework label is a fixed literal, so only codeId and version vary from report to
     * report.
     */
    private static CustomInfo buildInfo(String codeID, String version){
        CustomInfo customInfo = new CustomInfo();
        customInfo.framework = "Hummer";
        customInfo.codeId = codeID;
        customInfo.version = version;
        return customInfo;
    }

    public static void reportUpdateConfig(String appId, String configVersion,
                                           boolean isSuccess, int code, long costTime) {
        EngineTracker tracker = new EngineTracker(buildInfo(appId, configVersion));
        tracker.trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG, isSuccess, String.valueOf(code), costTime);
    }

    public static void reportDownloadBundle(String appId, String configVersion,
                                          boolean isSuccess, int code, long costTime) {
        EngineTracker tracker = new EngineTracker(buildInfo(appId, configVersion));
        tracker.trackIndicator(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, isSuccess, String.valueOf(code), costTime);
    }

    public static void reportUnzipBundle(String appId, String configVersion,
                                         boolean isSuccess, int code, long costTime) {
        EngineTracker tracker = new EngineTracker(buildInfo(appId, configVersion));
        tracker.trackIndicator(EngineItem.CommonIndicator.UNZIP_BUNDLE, isSuccess, String.valueOf(code), costTime);
    }

    /**
     * Unlike the indicator methods, this fills an EngineItem with its own name and engine version
     * and sends it through trackItem; errorCode is stored as its decimal text, for example -3
     * becomes "-3".
     */
    public static void reportEngineItem(String codeID, String configVersion,
                                        String name, String engineVer, boolean isSuccess, int errorCode, long costTime) {
        EngineItem engineItem = new EngineItem();
        engineItem.name = name;
        engineItem.engineVersion = engineVer;
        engineItem.success = isSuccess;
        engineItem.costTime = costTime;
        engineItem.errorCode = String.valueOf(errorCode);
        EngineTracker tracker = new EngineTracker(buildInfo(codeID, configVersion));
        tracker.trackItem(engineItem);
    }
}
