/*
 * Watches outstanding calls and starts an active probe when enough of them have gone unanswered
 * too long. The probe is a DNS lookup of a configured host, then TCP connects to port 443 on two
 * of its addresses. onCallStart adds records and onRTT removes them; a once-per-second timer
 * started by init scans them and calls reachThreshold when the stale count reaches failThreshold.
 * Probe outcomes build up in succeedPing and failPing, which type reads. Without init no timer
 * runs, so records are never scanned and no probe starts.
 */
package com.didiglobal.teemo

import com.didiglobal.teemo.network.NetworkChecker
import com.peltelin.driver.util.IpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal object Detector {


    /**
     * Start time of the last probe, compared against updateInterval in reachThreshold; reset sets
     * it back to zero.
     */
    private var lastDetectTime = 0L


    /**
     * Generation counter bumped by every probe and every reset; ping and connect write results
     * only while their captured id still equals it, so outcomes from an older generation are
     * dropped.
     */
    private var currentPingId = AtomicInteger(0)

    /**
     * Calls that have started but got no answer yet; entries leave through onRTT, through the
     * timer once expired, or when reachThreshold or reset clears the queue.
     */
    private val recordList = ConcurrentLinkedQueue<CallRecord>()

    private val inited = AtomicBoolean(false)

    /**
     * Outcomes of the current probe's two connects; type treats them as complete only when they
     * sum to two.
     */
    private var succeedPing = AtomicInteger(0)
    private var failPing = AtomicInteger(0)

    private var params = DetectParams()


    /**
     * Only the first call has any effect; later calls keep the original params and timer. An empty
     * host stores params but starts no timer, so detection never runs.
     */
    fun init(params: DetectParams) {
        if (inited.compareAndSet(false, true)) {
            Detector.params = params
            if (params.host.isEmpty()) {
                return
            }
            // Runs at once and then every 1000 ms on the timer's own thread.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    try {
                        var needRemoveList = ArrayList<CallRecord>()
                        var failCount = 0

                        // A snapshot, so adds and removes from other threads do not disturb the
                        // scan.
                        var items = ArrayList(recordList)
                        var currentTime = Logger.currentTimeMillis()
                        for (record in items) {
                            // Say recordExpireTime is 10000 and failRecordTime is 3000: a record
                            // 12000 ms old is removed, one 5000 ms old counts as failed, and one
                            // 1000 ms old is ignored.
                            if (currentTime - record.startTime > params.recordExpireTime) {
                                needRemoveList.add(record)
                            } else if (currentTime - record.startTime >= params.failRecordTime) {
                                failCount += 1
                            }
                        }

                        recordList.removeAll(needRemoveList)

                        if (failCount >= params.failThreshold) {
                            reachThreshold()
                        }
                    } catch (e: Throwable) {
                        Logger.log("Detector, timer error", e)
                    }
                }
            }, 0, 1000)
        }
    }

    fun reset() {
        try {
            Logger.log("Detector, reset")
            currentPingId.incrementAndGet()
            recordList.clear()
            lastDetectTime = 0L
            succeedPing.set(0)
            failPing.set(0)
        } catch (e: Throwable) {
            Logger.log("Detector, reset error", e)
        }
    }

    /**
     * NORMAL when both connects succeeded and WEAK when one did. Otherwise UNKNOWN: while a probe
     * is still running (sum below two), when both failed, or when DNS gave no address.
     */
    fun type(): Type {
        try {
            val success = succeedPing.get()
            val fail = failPing.get()
            if (success + fail == 2) {
                if (success == 2) {
                    return Type.NORMAL
                } else if (success == 1) {
                    return Type.WEAK
                }
            }
        } catch (e: Throwable) {
            Logger.log("Detector, type error", e)
        }

        return Type.UNKNOWN
    }


    fun onCallStart(record: CallRecord) {
        Logger.log("Detector, onCallStart, id=${record.id}")
        recordList.add(record)
    }

    fun onRTT(record: CallRecord) {
        Logger.log("Detector, onRTT, id=${record.id}")
        recordList.remove(record)
    }


    /**
     * The checks run in order: a context exists, the network is up, the passive result is UNKNOWN,
     * and updateInterval has passed since the last probe. If any fails, nothing changes.
     */
    private fun reachThreshold() {

        val context = Environment.context

        if (context == null) {
            return
        }

        if (!NetworkChecker.isNetworkAvailable(context)) {
            Logger.log("Detector, reachThreshold, return_无网")
            return
        }

        if (PassiveMonitor.type != Type.UNKNOWN) {
            Logger.log("Detector, reachThreshold, return_被动监测结果不为UNKNOWN")
            return
        }

        if (Logger.currentTimeMillis() - lastDetectTime < params.updateInterval) {
            Logger.log("Detector, reachThreshold, return_时间频控")
            return
        }

        Logger.log("Detector, reachThreshold")


        // Clearing records and counters first gives the next ticks an empty queue, and type
        // reports UNKNOWN until the new probe finishes.
        recordList.clear()

        lastDetectTime = Logger.currentTimeMillis()
        succeedPing.set(0)
        failPing.set(0)


        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Taking a new id makes connects still running from an earlier probe stop
                // counting.
                val pingId = currentPingId.incrementAndGet()
                ping(pingId)
            } catch (e: Throwable) {
                Logger.log("Detector, ping error", e)
            }
        }
    }

    private suspend fun ping(pingId: Int) {

        val host = params.host

        Logger.log("Detector, ping, host=$host")

        val dnsTimeout = params.dnsTimeout

        // The block yields null when the lookup throws, and withTimeoutOrNull yields null on
        // timeout; both cases become an empty list below.
        var address = withTimeoutOrNull(dnsTimeout) {
            var result: MutableList<InetAddress>? = null
            try {
                Logger.log("Detector, ping, dns解析 开始,")
                // The blocking lookup runs apart and is awaited, so the timeout ends the wait.
                result = GlobalScope.async(Dispatchers.IO) { Environment.dns.lookup(host) }.await()
            } catch (e: Throwable) {
                Logger.log("Detector, ping, dns解析 失败", e)
            }
            result
        }

        if (address == null) {
            address = ArrayList()
        }

        if (address.isEmpty()) {
            Logger.log("Detector, ping, address.isEmpty")

            // No address counts as two failures at once, so the pair is complete and type settles
            // on UNKNOWN instead of waiting.
            if (currentPingId.get() == pingId) {
                failPing.set(2)
            }

            return
        }

        // Always probe exactly two addresses
        if (address.size == 1) {
            address.add(address[0])
        } else if (address.size > 2) {
            address = address.subList(0, 2)
        }

        // Each address connects in its own coroutine, so the two connects run in parallel and ping
        // returns without waiting for them.
        for (ip in address) {
            GlobalScope.launch(Dispatchers.IO) {
                connect(pingId, ip)
            }
        }
    }

    private fun connect(pingId: Int, ip: InetAddress) {
        val ipString = IpUtils.toIpString(ip)
        Logger.log("Detector, 建连, 开始, ip=$ipString")

        val beginTime = Logger.currentTimeMillis()
        var socket: Socket? = null
        try {
            socket = Socket()
            // Blocks until the handshake completes or connectTimeout milliseconds pass; no data is
            // sent.
            socket.connect(InetSocketAddress(ip, 443), params.connectTimeout)
            if (currentPingId.get() == pingId) {
                succeedPing.getAndIncrement()
            }
            Logger.log("Detector, 建连, 成功, 耗时=${Logger.currentTimeMillis() - beginTime}ms, ip=$ipString")
        } catch (e: Throwable) {
            Logger.log("Detector, 建连, 失败, ip=$ipString", e)
            if (currentPingId.get() == pingId) {
                failPing.getAndIncrement()
            }
        } finally {
            try {
                // Only a socket that actually connected is shut down; every socket is then closed.
                // Any exception here is logged and dropped so it cannot change the probe result.
                if (socket != null && socket.isConnected && !socket.isClosed) {
                    socket.shutdownInput()
                    socket.shutdownOutput()
                    Logger.log("Detector, 关闭连接, 成功, ip=$ipString")
                }
                socket?.close()
            } catch (e: Throwable) {
                Logger.log("Detector, 关闭连接, 失败, ip=$ipString", e)
            }
        }
    }

}
