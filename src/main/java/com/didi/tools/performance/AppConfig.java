/*
 * Fixed build constants: release build type, application id, debugging off.
 */
package com.didi.tools.performance;

public final class AppConfig {

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.didi.tools.performance";

  public static final boolean DEBUG = false;

}
