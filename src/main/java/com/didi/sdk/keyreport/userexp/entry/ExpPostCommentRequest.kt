package com.didi.sdk.keyreport.userexp.entry

/** A comment to post on a road event. */
class ExpPostCommentRequest(val eventId: String, val content: String)
