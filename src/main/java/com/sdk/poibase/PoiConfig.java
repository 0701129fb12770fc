/*
 * Compile-time build settings: debug and developer flags, environment type, package and build
 * names, server base addresses and the SDK version; as static final constants they are inlined
 * into code that reads them.
 */
package com.sdk.poibase;

public final class PoiConfig {
    public static final boolean IS_DEBUG = false;// 是否打开调试模式
    public static final boolean IS_DEV_MODE = false;// 是否开发者模式
    public static final int ENVIRONMENT_TYPE = 1;
    public static final String PACKAGE_NAME = "com.sdk.poibase";
    public static final String BUILD_FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final String BASE_URL = "https://poi.map.example";
    public static final String TEST_URL = "http://203.0.113.10:8095";
    public static final String VERSION = "5.0.0";


}
