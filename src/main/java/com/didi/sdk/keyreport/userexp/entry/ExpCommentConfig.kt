package com.didi.sdk.keyreport.userexp.entry

/** Settings of the comment box. */
class ExpCommentConfig {
    /**
     * errno and maxLength start at 0 until the answer fills them.
     */
    var errno: Int = 0
    var maxLength: Int = 0
}
