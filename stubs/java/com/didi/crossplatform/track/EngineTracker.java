// Stand-in for the cross-platform engine tracker: each report is one analytics event through OmegaSDK.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.CustomInfo;
import com.didi.crossplatform.track.model.EngineItem;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.LinkedHashMap;
import java.util.Map;

public class EngineTracker {
    private final CustomInfo info;

    public EngineTracker(CustomInfo info) {
        this.info = info;
    }

    public void trackIndicator(EngineItem.CommonIndicator indicator, boolean success, String code, long costTime) {
        Map<String, Object> attrs = tag();
        attrs.put("indicator", indicator.name());
        attrs.put("success", success);
        attrs.put("code", code);
        attrs.put("cost_time", costTime);
        OmegaSDK.trackEvent("engine_indicator", attrs);
    }

    public void trackItem(EngineItem item) {
        Map<String, Object> attrs = tag();
        attrs.put("name", item.name);
        attrs.put("engine_version", item.engineVersion);
        attrs.put("success", item.success);
        attrs.put("error_code", item.errorCode);
        attrs.put("cost_time", item.costTime);
        OmegaSDK.trackEvent("engine_item", attrs);
    }

    private Map<String, Object> tag() {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("framework", info.framework);
        attrs.put("code_id", info.codeId);
        attrs.put("version", info.version);
        return attrs;
    }
}
