package com.kf.sdk.resources;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "hh";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String ARM_FLAVOR = "armAll";
    public static final String SDK_NAME = "kf";
    public static final String PRODUCT_NAME = "kf";
    public static final String LIBRARY_NAME = "kfArmAll";
    public static final String LIBRARY_PACKAGE_NAME = "com.kf.sdk.resources";
}
