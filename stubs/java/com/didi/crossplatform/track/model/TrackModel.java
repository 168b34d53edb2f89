// Stand-in for the cross-platform tracker's model: engine and module a PTracker reports for.
package com.didi.crossplatform.track.model;

public class TrackModel {
    public String engineName;
    public String engineVersion;
    public String moduleName;
    public String moduleVersion;
    public String resource;
}
