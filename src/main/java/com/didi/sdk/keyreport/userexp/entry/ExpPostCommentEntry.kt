package com.didi.sdk.keyreport.userexp.entry

/** The server's answer to a comment or a like. */
class ExpPostCommentEntry {
    /**
     * errno starts at 0 and errmsg at null until filled in.
     */
    var errno: Int = 0
    var errmsg: String? = null
}
