package com.didi.sdk.keyreport.userexp.entry

/** A like on a road event, or its removal. */
class ExpGreatRequest(val eventId: String)
