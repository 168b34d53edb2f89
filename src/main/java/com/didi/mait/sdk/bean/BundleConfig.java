package com.didi.mait.sdk.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bundle's static config: its version, whether the update is mandatory, and its modules.
 */
public class BundleConfig {

    @SerializedName("version")
    public String version;

    @SerializedName("is_mandatory")
    public boolean isMandatory;

    @SerializedName("modules")
    public List<Module> modules;

    public static class Module {
        @SerializedName("id")
        public long id;

        @SerializedName("version")
        public String version;
    }

    /** The config as JSON, as reports carry it. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
