package com.didiglobal.teemo

import java.net.InetAddress

/** The weak-network verdict. */
enum class Type {
    NORMAL,
    WEAK,
    UNKNOWN
}

/** Settings of the active weak-network probe; times in milliseconds. */
class DetectParams {
    /** The host probed; empty turns the probe off. */
    var host: String = ""
    var recordExpireTime: Long = 30_000L
    var failRecordTime: Long = 5_000L
    var failThreshold: Int = 3
    var updateInterval: Long = 60_000L
    var dnsTimeout: Long = 3_000L
    var connectTimeout: Int = 3_000
}

/** One HTTP call the probe watches, from its start until its first RTT. */
class CallRecord(val id: String, val startTime: Long = Logger.currentTimeMillis())

/** The passive (RTT-based) verdict; the active probe runs only while it is UNKNOWN. */
object PassiveMonitor {
    @Volatile
    var type: Type = Type.UNKNOWN
}

/** Detector's log and clock. */
internal object Logger {
    fun log(msg: String) = logI(msg)

    fun log(msg: String, t: Throwable) = logE(msg, t)

    fun currentTimeMillis(): Long = System.currentTimeMillis()
}

/** What the detector needs from the app: the context and how to resolve hosts. */
object Environment {
    fun interface Dns {
        fun lookup(host: String): MutableList<InetAddress>
    }

    @Volatile
    var context: android.content.Context? = null

    @Volatile
    var dns: Dns = Dns { host -> InetAddress.getAllByName(host).toMutableList() }
}
