package com.didi.sdk.foundation.map;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_VARIANT = "release";
  public static final String CHANNEL_CODE = "hh";
  public static final String FLAVOR_KF = "kf";
  public static final int VERSION_CODE = 1;
  public static final String FLAVOR_KF_ARM_ALL = "kfArmAll";
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR_ARM_ALL = "armAll";
  public static final String FLAVOR_PREFIX = "kf";
  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.map";
}
