package com.didi.sdk.keyreport.userexp.entry

/** The comments on a road event. */
class ExpCommentResult {
    var errno: Int = 0
    var comments: List<String>? = null
}

/** Settings of the comment box. */
class ExpCommentConfig {
    var errno: Int = 0
    var maxLength: Int = 0
}

/** A comment to post on a road event. */
class ExpPostCommentRequest(val eventId: String, val content: String)

/** A like on a road event, or its removal. */
class ExpGreatRequest(val eventId: String)

/** The server's answer to a comment or a like. */
class ExpPostCommentEntry {
    var errno: Int = 0
    var errmsg: String? = null
}
