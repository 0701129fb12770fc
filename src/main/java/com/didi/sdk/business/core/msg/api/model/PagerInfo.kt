package com.didi.sdk.business.core.msg.api.model

/** A page of messages. */
class PagerInfo {
    var pageNo: Int = 0
    var hasMore: Boolean = false
    /**
     * Defaults apply when absent: page 0, no more, null items.
     */
    var items: List<Map<String, Any?>>? = null
}
