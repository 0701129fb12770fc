package com.didi.sdk.business.core.sfc.api.model

/** An invitation of a passenger's order to a travel. */
class InviteParam(val travelId: String, val orderId: String)
