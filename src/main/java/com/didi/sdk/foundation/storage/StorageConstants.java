/*
 * Compile-time constants for the storage package: its name and release build type, version name
 * 1.0 with version code 1, a debug flag set to false, and short tag strings.
 */
package com.didi.sdk.foundation.storage;

/**
 * Constants class
 */
public final class StorageConstants {
    public final static boolean DEBUG = false;
    public final static String KF_TAG = "kf";
    public final static String VERSION_NAME = "1.0";
    public final static int VERSION_CODE = 1;
    public final static String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.storage";
    public static final String KF = "kf";
    public static final String KF_ARM_ALL = "kfArmAll";
    public static final String ARM_ALL = "armAll";
    public static final String HH = "hh";
}
