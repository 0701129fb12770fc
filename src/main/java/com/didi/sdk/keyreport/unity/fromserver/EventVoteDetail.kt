package com.didi.sdk.keyreport.unity.fromserver

/** The votes on a reported road event. */
class EventVoteDetail {
    var eventId: String? = null
    /**
     * Counts start at 0 and eventId at null until filled in.
     */
    var usefulCount: Int = 0
    var uselessCount: Int = 0
}
