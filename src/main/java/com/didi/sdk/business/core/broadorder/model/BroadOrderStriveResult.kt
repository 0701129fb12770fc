package com.didi.sdk.business.core.broadorder.model

/** The end of a strive for a broadcast order (e.g. cancelled when its cache expired). */
class BroadOrderStriveResult(val orderId: String?)
