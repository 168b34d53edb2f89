// Stand-in for the cross-platform engine tracker's tag: framework, code id and version of a report.
package com.didi.crossplatform.track.model;

public class CustomInfo {
    public String framework;
    public String codeId;
    public String version;
}
