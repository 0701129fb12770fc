package com.didichuxing.pkg.download.config

object PkgConstant {

    /**
     * not init sdk code
     */
    const val ERROR_SDK_INIT_CODE = -39979


    /**
     * update api
     */
    const val UPDATE_API_URL = "/pkgs/getUpdates"

    /**
     * 解压异常
     */
    const val ERROR_IO_ZIP_CODE = -79972

    /**
     * Lowercase type name "h5"; any string compared against it must match exactly.
     */
    const val H5 = "h5"

    /**
     * 解压异常
     */
    const val ERROR_UNZIP = -9977

    /**
     * 离线包文件异常
     */
    const val ERROR_HIT_ZIP_NO_EXISTS = -29977

    /**
     * 离线包文件异常
     */
    const val ERROR_HIT_ZIP = -19977

    /**
     * debug api
     */
    const val DEBUG_API_URL = "/debug"

    /**
     * http 错误
     */
    const val HTTP_ERROR_CODE = -39980

    /**
     * cache 文件夹
     */
    const val CACHE_DIR = "pkgdownload"

    /**
     *  cache 文件夹
     */
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    /**
     * 还未初始化错误code
     */
    const val ERROR_NOT_INIT_CODE = -39978

    /**
     * Codes in the -x9977 series step by 10000: -9977, -19977, -29977, up to -79971/-79972, so
     * each value stays distinct.
     */
    const val ERROR_LOCAL_UNMAPPED = -69977

    /**
     * 合包异常
     */
    const val ERROR_MERGE_ZIP_CODE = -39977
    /**
     * A string tag, unlike ERROR_MERGE_ZIP_CODE just above it, which is the numeric code for the
     * same case.
     */
    const val ERROR_MERGE_ZIP = "error_merge_zip"

    /**
     * 查询间隔默认值
     */
    const val INTERVAL = 60

    /**
     * Shares the -x9977 pattern with the other hit-zip errors; choose a new number that is not
     * already used here.
     */
    const val ERROR_HIT_ZIP_NO_LATEST = -59977

    /**
     * 预发地址
     */
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.example"

    /**
     * 更新地址
     */
    const val UPDATE_HOST = "https://offline-pkg.example"

    /**
     * debug 地址
     */
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"

    /**
     * 离线包文件异常
     */
    const val ERROR_DELETE_ZIP = -79971

    /**
     * hit zip 名
     */
    const val LOCAL_ZIP_NAME = "pkgs.zip"

    /**
     * local package config name
     */
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    /**
     * 离线包文件异常
     */
    const val ERROR_HIT_MAGIC_EXCEPTION = -49977

    /**
     * 读写错误
     */
    const val ERROR_IO_ZIP = "error_io_zip"

    /**
     * 日志名称
     */
    const val LOG_NAME: String= "pkgdownload"
}
