/*
 * Compile-time constants for the share API package: the package name, a release build type, a
 * debug flag set to false, and several short tag strings.
 */
package com.didi.sdk.foundation.share.api;

public final class ShareApiConstants {
  public static final String ARM_ALL = "armAll";
  public static final boolean DEBUG = false;
  public static final String KF = "kf";
  public static final String KF_ARM_ALL = "kfArmAll";
  public static final String KF_NAME = "kf";
  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.share.api";
  public static final String BUILD_TYPE = "release";
  public static final String HH = "hh";
}
