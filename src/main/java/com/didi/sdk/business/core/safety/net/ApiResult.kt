package com.didi.sdk.business.core.safety.net

/** The safety server's answer. */
class ApiResult<T> {
    /**
     * Stays 0 when errno is absent from the JSON.
     */
    var errno: Int = 0
    var errmsg: String? = null
    var data: T? = null
}
