/*
 * Checks, under Robolectric, the network layer the driver app starts with. Teemo reads network
 * type, carrier, proxy, VPN and signal from shadowed system services and pushes changes to
 * registered listeners. Detector probes a host and classes the network as NORMAL, WEAK or UNKNOWN.
 * DNS64Utils turns link properties into a Dns64Reporter event. Carrot's one-time init leaves
 * Rabbit's HTTP config with its interceptors and user agent. Teemo's callbacks and Carrot's init
 * belong to the first start in a sandbox, so one test clears Teemo's flag by reflection and
 * another gets a sandbox of its own.
 */
package com.didiglobal.teemo

import android.content.Context
import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.didiglobal.carrot.Carrot
import com.didiglobal.carrot.CarrotConfig
import com.didiglobal.carrot.core.CarrotBaseBridge
import com.didiglobal.carrot.dns.DnsInterceptor
import com.didiglobal.carrot.session.CarrotSessionBridge
import com.didiglobal.carrot.util.ForegroundTracker
import com.didiglobal.carrot.util.UserAgent
import com.didiglobal.rabbit.core.Rabbit
import com.didiglobal.teemo.ipstack.DNS64Utils
import com.didiglobal.teemo.ipstack.Dns64Reporter
import com.peltelin.driver.MainActivity
import com.peltelin.driver.TestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import com.didiglobal.teemo.ipstack.hundredseventynineodpovr_2.hundredseventynineodpovr as Dns64Switches

/** Network detection (teemo) and the HTTP stack set-up (carrot) as DriverApp starts them. */
@RunWith(RobolectricTestRunner::class)
class NetworkDetectionTest {
    // Teemo registers its callbacks once per process, on the context of the first start.
    private val ctx get() = Environment.context!!
    /**
     * Both getters are re-evaluated on every use; the context one throws through !! if Teemo has
     * no context yet in this sandbox.
     */
    private val cm get() = ctx.getSystemService(ConnectivityManager::class.java)!!

    /**
     * Runs before every test so Apollo toggles and recorded Omega events from earlier tests are
     * gone.
     */
    @Before
    fun setUp() = TestEnv.reset()

    @Test
    fun networkFactsFromTheDeviceState() {
        // The capabilities get Wi-Fi transport and are bound to the active network, so the first
        // assertions expect Teemo to report Wi-Fi from them.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(ctx.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("Carrier X")
        assertEquals(Teemo.TYPE_WIFI, Teemo.netType())
        assertEquals("Carrier X", Teemo.carrierName())
        // With nothing configured, proxy and VPN read as empty strings, and -1 is the signal level
        // expected while on Wi-Fi.
        assertEquals("", Teemo.httpProxy())
        assertEquals("", Teemo.vpn())
        assertEquals(-1, Teemo.mobileSignalLevel())
        // The same capabilities object is changed in place; swapping Wi-Fi for cellular and
        // setting an LTE data type must turn the answer into 4G, so netType is not fixed at its
        // first answer.
        shadowOf(caps).removeTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(ctx.getSystemService(TelephonyManager::class.java)).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE)
        assertEquals(Teemo.TYPE_4G, Teemo.netType())
    }

    @Test
    fun networkChangesReachListenersUntilRemoved() {
        // as in a fresh process: Robolectric drops the callbacks of earlier tests' starts
        Teemo::class.java.getDeclaredField("inited").apply { isAccessible = true }.set(null, AtomicBoolean(false))
        // With the flag reset, init registers fresh callbacks on the shadowed ConnectivityManager,
        // which the test then fires by hand.
        Teemo.init(TestEnv.app())
        val events = mutableListOf<Teemo.NetEvent>()
        val listener = object : Teemo.NetListener {
            override fun onChange(state: Teemo.NetEvent) {
                events += state
            }
        }
        Teemo.addNetListener(listener)
        shadowOf(ctx.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("Next")
        // One onAvailable on the registered callbacks must give exactly one event, and that event
        // carries the carrier name set just before.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        assertEquals(1, events.size)
        assertEquals("Next", events[0].newCarrier)
        // After removal, an onLost on the same callbacks must add nothing, so the list stays at
        // one event.
        Teemo.removeListener(listener)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        assertEquals(1, events.size)
    }

    @Test
    fun weakNetworkProbeGivesNormalWeakOrUnknown() {
        val loopback = InetAddress.getByName("127.0.0.1")
        val other = InetAddress.getByName("127.0.0.2")
        // These settings let a single call start trigger a probe with no waiting between updates;
        // the 300 ms DNS timeout is what the slow-lookup case below goes past.
        Detector.init(DetectParams().apply {
            host = "probe.test"
            failRecordTime = 0
            failThreshold = 1
            updateInterval = 0
            dnsTimeout = 300
        })
        fun probe(vararg answer: InetAddress): Type {
            Detector.reset()
            Environment.dns = Environment.Dns { answer.toMutableList() }
            Detector.onCallStart(CallRecord("c", Logger.currentTimeMillis() - 1000))
            val end = System.currentTimeMillis() + 4000
            while (Detector.type() == Type.UNKNOWN && System.currentTimeMillis() < end) Thread.sleep(20)
            return Detector.type()
        }
        // Reads the /proc/self/fd symlinks and keeps the socket entries, so the test can compare
        // the process's open sockets before and after probing.
        fun sockets() = File("/proc/self/fd").listFiles()!!.mapNotNull { runCatching { Files.readSymbolicLink(it.toPath()).toString() }.getOrNull() }
            .filter { it.startsWith("socket:") }.toSet()
        ServerSocket(443, 50, loopback).use {
            val open = sockets()
            // Two reachable answers give NORMAL; one reachable and one unreachable give WEAK.
            assertEquals(Type.NORMAL, probe(loopback, loopback))
            assertEquals(Type.WEAK, probe(loopback, other))
            // The 300 ms pause lets the probes close their sockets, and then no socket may be open
            // that was not open before probing.
            Thread.sleep(300)
            assertEquals(emptySet<String>(), sockets() - open)
            // a lookup slower than the DNS timeout is given up, so nothing is probed
            Detector.reset()
            // This lookup sleeps 1000 ms, past the 300 ms dnsTimeout, so the type must still be
            // UNKNOWN 2.5 s later.
            Environment.dns = Environment.Dns { Thread.sleep(1000); mutableListOf(loopback, loopback) }
            Detector.onCallStart(CallRecord("slow", Logger.currentTimeMillis() - 1000))
            Thread.sleep(2500)
            assertEquals(Type.UNKNOWN, Detector.type())
        }
        // The server socket is closed by now, and a single loopback answer is expected to leave
        // the type UNKNOWN once the 4 s polling ends.
        assertEquals(Type.UNKNOWN, probe(loopback))
        Detector.reset()
        // A call that reports an RTT right after it starts must not move the type off UNKNOWN
        // within 1.5 s.
        val record = CallRecord("alive", Logger.currentTimeMillis() - 1000)
        Detector.onCallStart(record)
        Detector.onRTT(record)
        Thread.sleep(1500)
        assertEquals(Type.UNKNOWN, Detector.type())
    }

    @Test
    fun dns64ResultFromLinkProperties() {
        // All three Dns64Switches are turned on for the detection and turned off again at the end
        // of the test.
        Dns64Switches.hundredseventynineodpovr(true)
        Dns64Switches.hundredseventyninenuzhg(true)
        Dns64Switches.hundredseventyninezrbtly(true)
        // Builds link properties with the given addresses, one IPv6 DNS server and an optional
        // NAT64 prefix, runs DNS64Utils.update, and returns the msg parameter of the last
        // Dns64Reporter event.
        fun detect(prefix: String?, vararg addresses: String): String {
            val lp = LinkProperties()
            addresses.forEach { lp.addLinkAddress(LinkAddress(it)) }
            lp.addDnsServer(InetAddress.getByName("2001:db8::53"))
            prefix?.let { lp.nat64Prefix = IpPrefix(it) }
            DNS64Utils.update(lp)
            return TestEnv.events(Dns64Reporter.EVENT).last().params["msg"] as String
        }
        // With a /96 prefix in the link properties, the message holds the prefix 64:ff9b:: and
        // ends in 1; without one (next case) it holds the same prefix and ends in 2.
        assertEquals("1,1,1,1,1,1,1,64:ff9b::,1", detect("64:ff9b::/96", "2001:db8::5/64"))
        // no system prefix: the IPv4-only host's answer gives it (the test hosts file has it)
        assertEquals("1,1,1,1,1,1,1,64:ff9b::,2", detect(null, "2001:db8::5/64"))
        assertEquals("0,1,0,1,0,1,0,no,0", detect(null, "2001:db8::5/64", "192.0.2.7/24"))
        Dns64Switches.hundredseventynineodpovr(false)
        Dns64Switches.hundredseventyninenuzhg(false)
        Dns64Switches.hundredseventyninezrbtly(false)
    }

    @Test
    fun carrotConfiguresTheHttpStackOnce() {
        // The config as left by the app's start must already hold a CarrotBaseBridge, a
        // DnsInterceptor and a CarrotSessionBridge.
        val config = Rabbit.getConfig()
        assertTrue(config.interceptors.any { it is CarrotBaseBridge })
        assertTrue(config.interceptors.any { it is DnsInterceptor })
        assertTrue(config.interceptors.any { it is CarrotSessionBridge })
        // The user agent is the one UserAgent builds for the app, starting with Android/ and
        // ending with Carrot/ plus the Carrot version.
        assertEquals(UserAgent.userAgent(TestEnv.app()), config.userAgent)
        assertTrue(config.userAgent.startsWith("Android/"))
        assertTrue(config.userAgent.endsWith("Carrot/" + UserAgent.getCarrotVersion()))
        // A second init must throw RuntimeException, and Rabbit must still return the same config
        // instance afterwards.
        assertThrows(RuntimeException::class.java) {
            Carrot.init(object : CarrotConfig() {
                override fun getContext(): Context = TestEnv.app()
                override fun getDnsConfig() = null
                override fun getRabbitBridge() = null
                override fun getAppInfo() = null
            })
        }
        assertSame(config, Rabbit.getConfig())
    }

    /** In a sandbox of its own (a new process), so that this test's start is the one that ran Carrot.init. */
    @Config(instrumentedPackages = ["com.didiglobal.carrot"])
    @Test
    fun foregroundTrackingFromActivityStartAndStop() {
        // Carrot holds the application from this sandbox's start as its context.
        assertSame(TestEnv.app(), Carrot.getContext())
        val tracker = CarrotSessionBridge.getForegroundTracker()
        // Setting up the activity puts the tracker in the foreground; pausing and stopping it puts
        // the tracker in the background.
        val page = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(ForegroundTracker.AppState.STATE_FOREGROUND, tracker.state)
        page.pause().stop()
        assertTrue(tracker.isBackground)
        // After 5 s on the Robolectric-controlled clock, the background duration must be exactly
        // 5000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        assertEquals(5000L, tracker.backgroundDuration)
        // Starting the activity again must clear the background state.
        page.start()
        assertFalse(tracker.isBackground)
    }
}
