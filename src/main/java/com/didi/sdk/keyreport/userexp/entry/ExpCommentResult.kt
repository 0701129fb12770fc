package com.didi.sdk.keyreport.userexp.entry

/** The comments on a road event. */
class ExpCommentResult {
    var errno: Int = 0
    /**
     * Null, not empty, until the answer holds a list; check it before use.
     */
    var comments: List<String>? = null
}
