/*
 * Fixed build values: debug off, a release build type, the version name and code, and the
 * application id.
 */
package com.peltelin.driver;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.23.2";
  public static final int VERSION_CODE = 367;
  public static final String APPLICATION_ID = "com.peltelin.driver";
}
