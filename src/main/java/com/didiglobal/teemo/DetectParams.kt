package com.didiglobal.teemo

/** Settings of the active weak-network probe; times in milliseconds. */
class DetectParams {
    /** The host probed; empty turns the probe off. */
    var host: String = ""
    /**
     * These are 30 s here, then 5 s, 1 min and 3 s below.
     */
    var recordExpireTime: Long = 30_000L
    var failRecordTime: Long = 5_000L
    var failThreshold: Int = 3
    var updateInterval: Long = 60_000L
    var dnsTimeout: Long = 3_000L
    var connectTimeout: Int = 3_000
}
