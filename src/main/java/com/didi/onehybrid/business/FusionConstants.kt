/*
 * Top-level compile-time constants for the hybrid web layer: parameter and event keys, string
 * response codes, cache and retry limits, and a JavaScript template that puts load metrics on a
 * page. They hold no state and need no call order, so callers read them directly.
 * PERFORMANCE_SCRIPT_TEMPLATE has eight %s slots, so a String.format call must pass eight values
 * in the order webviewLoadTime, behavior_id, launch_state, net_state, brand, async_load,
 * login_state, prior_start_web. Only the first slot is unquoted and becomes a JS expression.
 * MAX_CACHE_SIZE_BYTES is 150 × 1024 × 1024 = 157,286,400 bytes, and the trailing L makes it a
 * Long.
 */
package com.didi.onehybrid.business

/**
 * Tag for web performance records. It is kept separate from SENSITIVE_PARAM_MONITOR_TAG, which
 * labels a different kind of monitoring data.
 */
const val WEB_PERFORMANCE_TAG = "tech_fusion_web_performace"

/**
 * 参数值 key
 */
const val PARAM_VALUE_KEY = "param_value"

/**
 * 参数名 key
 */
const val PARAM_NAME_KEY = "param"

/**
 * 参数 key
 */
const val PARAM_VALUE_KEY_NAME = "param_key"

/**
 * 调试监控开关 key
 */
const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"

/**
 * 开启
 */
const val ENABLED_FLAG = "1"

/**
 * 开启
 */
const val ACTIVE_FLAG = 1

/**
 * 关闭
 */
const val DISABLED_RATE = 0f

/**
 * web 性能监控参数模板
 */
const val PERFORMANCE_SCRIPT_TEMPLATE = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"

/**
 * Fusion cache 缓存标签
 */
const val SOURCE_CACHE_TYPE = 2

/**
 * 缓存来源标识
 */
const val CACHE_SOURCE_KEY = "cache"

/**
 * Fusion 缓存目录名
 */
const val FUSION_CACHE_DIR = "fusioncache"

/**
 * fusion source key
 */
const val FUSION_SOURCE_KEY = "fusion_source"

/**
 * 离线来源
 */
const val OFFLINE_SOURCE = "offline"

/**
 * net source
 */
const val NET_SOURCE = "net"

/**
 * Fusion 错误码
 */
const val FUSION_ERROR_CODE = 10023


/**
 * 缓存大小
 */
const val MAX_CACHE_SIZE_BYTES = 150 * 1024 * 1024L

/**
 * 最大重试次数
 */
const val MAX_RETRY_COUNT = 4

/**
 * 允许的最多数据源个数
 */
const val MAX_SOURCE_COUNT = 3

/**
 * 无此接口
 */
const val ERROR_CODE_NO_INTERFACE = "401"

/**
 * 无此模块
 */
const val ERROR_CODE_NO_MODULE = "402"

/**
 * 回调错误
 */
const val ERROR_CODE_CALLBACK = "403"

/**
 * 成功
 */
const val SUCCESS_CODE = "0"

/**
 * 参数无效
 */
const val ERROR_CODE_INVALID_ARGUMENTS = "400"

/**
 * 来源参数 key
 */
const val FROM_PARAM_KEY = "from"

/**
 * 路径 key
 */
const val PATH_KEY = "path"

/**
 * user-Agent 名称
 */
const val USER_AGENT = "FusionKit/2.0.0"

/**
 * 缓存路径的最大长度
 */
const val MAX_DIR_LEN = 5

/**
 * Fusion 版本信息
 */
const val FUSION_VERSION_CODE = 202206

/**
 * 在线资源
 */
const val ONLINE_FLAG = 1

/**
 * webDelegate 名称
 */
const val WEB_DELEGATE_NAME = "webDelegate"


/**
 * whiteChecker 名称
 */
const val WHITE_CHECKER_NAME = "whiteChecker"

/**
 * webAssembler 名称
 */
const val WEB_ASSEMBLER_NAME = "webAssembler"

/**
 * 缓存策略标识
 */
const val CACHE_STRATEGY = 2

/**
 * URL 敏感参数标识
 */
const val FUSION_URL_SENSITIVE_PARAM_TAG = "fusion_url_sensitive_param"

/**
 * Monitoring tag for records about sensitive URL parameters, alongside
 * FUSION_URL_SENSITIVE_PARAM_TAG above.
 */
const val SENSITIVE_PARAM_MONITOR_TAG = "tech_sensitive_param_monitor"

/**
 * 离线事件默认类型
 */
const val OFFLINE_EVENT_DEFAULT = 0

/**
 * 资源下载的事件类型
 */
const val OFFLINE_EVENT_DOWNLOAD = 1

/**
 * Key that goes with the OFFLINE_EVENT_DEFAULT (0) and OFFLINE_EVENT_DOWNLOAD (1) type values
 * above.
 */
const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"
/**
 * Offline event name. It differs from the type key above only by that key's "_type" suffix.
 */
const val OFFLINE_EVENT_NAME = "fusion_offline_event"

/**
 * 采样率
 */
const val SAMPLE_RATE = 0.1f

/**
 * 跨域访问响应头
 */
const val ACCESS_CONTROL_ORIGIN_HEADER = "Access-Control-Allow-Origin"

/**
 * trace id 长度
 */
const val TRACE_ID_LENGTH = 11
