// Stand-in for the cross-platform step tracker: start and end of a step, each one analytics event through OmegaSDK.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackModel;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.LinkedHashMap;
import java.util.Map;

public class PTracker {
    private final TrackModel model;

    public PTracker(TrackModel model) {
        this.model = model;
    }

    public void trackStart(EngineItem.CommonIndicator indicator, Map<String, ?> extra) {
        OmegaSDK.trackEvent("engine_step_start", attrs(indicator, extra));
    }

    public void trackEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg, int errorCode, Map<String, ?> extra) {
        Map<String, Object> attrs = attrs(indicator, extra);
        attrs.put("success", success);
        attrs.put("error_msg", errorMsg);
        attrs.put("error_code", errorCode);
        OmegaSDK.trackEvent("engine_step_end", attrs);
    }

    private Map<String, Object> attrs(EngineItem.CommonIndicator indicator, Map<String, ?> extra) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("engine_name", model.engineName);
        attrs.put("engine_version", model.engineVersion);
        attrs.put("module_name", model.moduleName);
        attrs.put("module_version", model.moduleVersion);
        attrs.put("resource", model.resource);
        attrs.put("indicator", indicator.name());
        if (extra != null) {
            attrs.putAll(extra);
        }
        return attrs;
    }
}
