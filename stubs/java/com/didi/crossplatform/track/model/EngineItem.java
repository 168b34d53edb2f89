// Stand-in for the cross-platform engine tracker's item and its common indicators.
package com.didi.crossplatform.track.model;

public class EngineItem {
    public String name;
    public String engineVersion;
    public boolean success;
    public long costTime;
    public String errorCode;

    public enum CommonIndicator {
        UPDATE_CONFIG,
        DOWNLOAD_BUNDLE,
        UNZIP_BUNDLE
    }
}
