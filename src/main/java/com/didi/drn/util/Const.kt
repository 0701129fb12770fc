/*
 * Collects string constants shared across the package: a URI scheme, host and paths for routing
 * pages, and base bundle naming. It also holds event names marking the stages of engine start,
 * bundle request and load, and rendering, plus the labels and names used when tracking page views,
 * page quits, first contentful paint and bundle errors.
 */
package com.didi.drn.util

object Const {
    const val SCHEME_DRN: String = "drn"
    const val SCHEME_DRN_HOST: String = "router"
    const val SCHEME_DRN_PATH: String = "/page"
    const val SCHEME_DRN_FRAGMENT_PATH: String = "/page/fragment"

    const val CONST_BASE_BUNDLE_NAME: String = "drn-base"
    const val CONST_BASE_BUNDLE_PREFIX: String = "drn_base"

    const val PAGE_VIEW_NAME: String = "pageView"

    // drn事件
    const val GET_ENGINE_START: String = "getEngineStart"
    const val OPEN_PAGE_START: String = "openPageStart"

    const val BASE_BUNDLE_LOAD_START: String = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END: String = "baseBundleLoadEnd"
    const val BIZ_BUNDLE_REQUEST_START: String = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END: String = "bizBundleRequestEnd"
    const val BIZ_BUNDLE_LOAD_START: String = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END: String = "bizBundleLoadEnd"

    const val RENDER_START: String = "renderStart"
    const val RENDER_FINISH: String = "renderFinish"
    const val FCP: String = "FCP"

    const val GET_ENGINE_END: String = "getEngineEnd"

    /**
     * Entries without a _NAME suffix are Chinese display labels, while the _NAME entries hold
     * snake_case identifiers paired with them.
     */
    const val PAGE_VIEW: String = "页面访问"
    const val PAGE_QUIT: String = "页面退出"
    const val PAGE_QUIT_NAME: String = "drn_page_quit"
    const val PAGE_FCP_NAME: String = "page_fcp"
    const val PAGE_FCP: String = "FCP"

    const val TRACK_END: String = "end"

    // 错误
    const val CONST_IS_FATAL: String = "isFatal"

    const val BUNDLE_DOWNLOAD_BIZ: String = "Biz Bundle 下载"

    const val BUNDLE_LOAD_BIZ: String = "Biz Bundle 加载"

    const val BUNDLE_DOWNLOAD_BASE: String = "Base Bundle 下载"

    const val BUNDLE_LOAD_BASE: String = "Base Bundle 加载"

    /**
     * Shares its text with BUNDLE_DOWNLOAD_BIZ, so a check by value matches both.
     */
    const val BUNDLE_FETCH_BIZ: String = "Biz Bundle 下载"

    const val BUNDLE_FETCH_BIZ_NAME: String = "drn_bundle_fetch_biz"

    const val BUNDLE_DOWNLOAD_BASE_NAME: String = "drn_bundle_download_base"

    const val BUNDLE_DOWNLOAD_BIZ_NAME: String = "drn_bundle_download_biz"

    const val BUNDLE_LOAD_BIZ_NAME: String = "drn_bundle_load_biz"

    const val BUNDLE_LOAD_BASE_NAME: String = "drn_bundle_load_base"
}
