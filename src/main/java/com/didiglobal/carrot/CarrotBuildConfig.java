/*
 * Release build constants; VERSION_NAME supplies the Carrot version in the user-agent string.
 */
package com.didiglobal.carrot;

public final class CarrotBuildConfig {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "0.0.0.1.18.9";
  public static final String PACKAGE_NAME = "com.didiglobal.carrot";
  public static final String BUILD_TYPE = "release";
}
