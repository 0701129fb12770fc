/*
 * Tests the tracking library and the tools built around it, each through its public entry points
 * with TestEnv.reset run before every test. The cases cover CacheCollection's time window and
 * spacing, KopConfig and TrackLog setup from context objects, and the events produced by the
 * upgrade, package download, coverage and hook reporters. Two further tests check that safety-mode
 * start-up writes remote switches into ConfigStore, and that the Retrofit bundle API posts JSON
 * and parses the answer. Most checks read the analytics events collected by TestEnv.events.
 */
package com.didi.tools

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.tools.jvmti.libcoverage.util.CoverageCodec
import com.didi.tools.jvmti.report.CoreReporter
import com.didi.tools.performance.PerformanceConstants
import com.didi.tools.performance.config.ConfigStore
import com.didi.tools.performance.hook.utils.ReportUtils
import com.didi.tools.performance.launch.LaunchRecorder
import com.didi.tools.performance.safety.SafetyModeInitializer
import com.didichuxing.pkg.download.report.TrackReporter
import com.didichuxing.tracklib.AppSource
import com.didichuxing.tracklib.IEnvContext
import com.didichuxing.tracklib.ITrackerContext
import com.didichuxing.tracklib.common.CacheCollection
import com.didichuxing.tracklib.common.KopConfig
import com.didichuxing.tracklib.component.log.TrackLog
import com.didichuxing.tracklib.component.log.TrackLogger
import com.didichuxing.tracklib.model.TimestampedItem
import com.didichuxing.tracklib.util.LogSwitch
import com.didichuxing.upgrade.model.UpgradeInfo
import com.didichuxing.upgrade.track.UpgradeReporter
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.SingleBundleRequest
import com.draberio.bundle.manager.repo.BundleApi
import com.peltelin.driver.TestEnv
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.robolectric.shadows.ShadowLooper

/** Tracking, upgrade, package download and performance tools; the RN bundle API. */
@RunWith(RobolectricTestRunner::class)
class TrackingToolsTest {

    /**
     * A fixed-timestamp element, so that the cache test can place items at exact ages.
     */
    private class Item(private val ts: Long) : TimestampedItem {
        override fun getTimeStamp() = ts
    }

    @Before
    fun setUp() = TestEnv.reset()

    @Test
    fun cacheCollectionKeepsATimeWindow() {
        val now = System.currentTimeMillis()
        // The cache keeps a 10000 ms window, and setMinIntervalMillis(100) rejects items that come
        // too soon after the last accepted one.
        val cache = CacheCollection<Item>(10_000, false)
        cache.setMinIntervalMillis(100)
        // At 20000 ms old this item is outside the 10000 ms window, so it is not kept.
        val old = Item(now - 20_000)
        val a = Item(now - 3000)
        val b = Item(now - 2000)
        cache.add(old)
        cache.add(a)
        // At -2950 this item is only 50 ms after a, below the 100 ms minimum, so it is dropped.
        cache.add(Item(now - 2950)) // under the minimum interval
        cache.add(b)
        // A repeat of b's timestamp is 0 ms later, so it is also dropped.
        cache.add(Item(now - 2000)) // same timestamp
        assertEquals(listOf(a, b), cache.all)
        // Asking for now-3000 to now-2000 returns a but not b, so the end bound is exclusive.
        assertEquals(listOf(a), cache.getBetween(now - 3000, now - 2000))
        assertEquals(listOf(b), cache.getLast(1))
        // The head, a, is about 3000 ms old: older than 2500, but not older than 5000.
        assertTrue(cache.isHeadOlderThan(2500))
        assertFalse(cache.isHeadOlderThan(5000))
        // peek returns the head without removing it; drainAll then returns both items and leaves
        // the cache empty.
        assertEquals(a, cache.peek())
        assertEquals(listOf(a, b), cache.drainAll())
        assertTrue(cache.isEmpty)
    }

    @Test
    fun kopConfigFromTrackerAndEnvContexts() {
        // Before any init, the gateway URL is SAFETY_URL.
        assertEquals(KopConfig.SAFETY_URL, KopConfig.getGatewayUrl())
        KopConfig.init(object : ITrackerContext {
            override fun getAppKey() = "key1"
            override fun getAppSecret() = "secret1"
            override fun getAppSource() = AppSource.DIDI_DRIVER
        })
        // The second init, from the environment context, sets the gateway and headers without
        // clearing the app key and secret from the first.
        KopConfig.init(object : IEnvContext {
            override fun getUrlKop() = "https://gw.example/"
            override fun getKopHeaders() = mapOf("h" to "v")
        })
        // getKopUrl returns the tracker context's app key.
        assertEquals("key1", KopConfig.getKopUrl())
        assertEquals("secret1", KopConfig.getAppSecret())
        assertEquals("https://gw.example/", KopConfig.getGatewayUrl())
        assertEquals(mapOf("h" to "v"), KopConfig.getKopHeaders())
    }

    @Test
    fun trackLogRoutesOnlyWhenOnAndNotForTheDesignatedDriver() {
        TrackLog.logger = null
        // When the app source is the designated driver, init leaves the logger unset.
        TrackLog.init(object : ITrackerContext {
            override fun getAppKey() = ""
            override fun getAppSecret() = ""
            override fun getAppSource() = AppSource.DIDI_DESIGNATED_DRIVER
        })
        assertNull(TrackLog.logger)
        val got = mutableListOf<String>()
        TrackLog.logger = object : TrackLogger {
            override fun debug(message: String) { got += message }
            override fun info(message: String) { got += message }
            override fun warn(message: String) { got += message }
            override fun error(message: String) { got += message }
            override fun trace(message: String) { got += message }
            override fun debug(module: String, eventType: String, message: String) { got += "$module/$eventType/$message" }
        }
        // "off" is dropped because LogSwitch is still disabled; only messages sent while it is
        // enabled reach the logger.
        TrackLog.info("off")
        LogSwitch.setEnabled(true)
        TrackLog.info("on")
        // The three-argument debug is passed through as module/eventType/message.
        TrackLog.debug("m", "e", "x")
        LogSwitch.setEnabled(false)
        assertEquals(listOf("on", "m/e/x"), got)
        // The logger and LogSwitch are static, so both are reset before the test ends.
        TrackLog.logger = null
    }

    @Test
    fun upgradeReportsReachAnalyticsByReflection() {
        UpgradeReporter.reportSwitch()
        // The abnormal report's api_type is "v" followed by updateType, here "v2". It also carries
        // the given key and the task id.
        UpgradeReporter.reportAbnormal(UpgradeInfo().apply { taskId = "t1"; updateType = 2; versionId = "v9" }, "download")
        val events = TestEnv.events("tech_upgrade_abnormal_data")
        assertEquals(listOf("switch", "v2"), events.map { it.params["api_type"] })
        assertEquals("download", events[1].params["exceptional_key"])
        assertEquals("t1", events[1].params["task_id"])
    }

    @Test
    fun packageTrackReachesTheCrossPlatformTracker() {
        // Tracking with a null module version gives source "Offline" and leaves moduleVersion
        // null.
        val tracker = TrackReporter.track("mod", null, "res")
        assertEquals("Offline", tracker.trackInfo.source)
        assertEquals("mod", tracker.trackInfo.moduleName)
        assertNull(tracker.trackInfo.moduleVersion)
        // The extra map holds the package type and an empty xenv value.
        assertEquals(mapOf("o_pkgtype" to "h5", "o_xenv" to ""), TrackReporter.getExtraMap("h5"))
        TrackReporter.trackNoPkgCommonEngineStart(tracker, EngineItem.CommonIndicator("load"))
        // The end event carries success false and the error code 7 that were passed in; the start
        // event carries the indicator name.
        TrackReporter.trackNoPkgCommonEngineEnd(tracker, EngineItem.CommonIndicator("load"), false, "boom", 7)
        val end = TestEnv.events(PTracker.EVENT_END).single().params
        assertEquals(false, end["success"])
        assertEquals(7, end["error_code"])
        assertEquals("load", TestEnv.events(PTracker.EVENT_START).single().params["indicator"])
    }

    @Test
    fun coverageCodecRoundTripsAndCoreReports() {
        // 400 bytes of repeated text must survive compress and then decompress byte for byte.
        val data = "coverage".repeat(50).toByteArray()
        assertArrayEquals(data, CoverageCodec.decompress(CoverageCodec.compress(data)))
        assertTrue(CoverageCodec.serializeToBase64(hashSetOf("a.B", "c.D")).isNotEmpty())
        CoreReporter.report(mapOf(CoreReporter.JVMTI_STATE to CoreReporter.ENABLE))
        assertEquals(CoreReporter.ENABLE, TestEnv.events("tech_jvmti_apm").single().params[CoreReporter.JVMTI_STATE])
    }

    @Test
    fun safetyModeAtStartRecordsTheLaunchAndWritesRemoteSwitchesBack() {
        val app = TestEnv.app()
        // nothing stored by an earlier run: the start's switches are off
        assertFalse(SafetyModeInitializer.pageSpeedEnable)
        assertFalse(SafetyModeInitializer.launchSpeedEnable)
        assertEquals(PerformanceConstants.LAUNCH_MODE_SELF, LaunchRecorder.launchInfo[PerformanceConstants.KEY_LAUNCH_MODE])
        assertEquals("自启动", LaunchRecorder.launchInfo[PerformanceConstants.KEY_LAUNCH_MODE_NAME])
        // Turning the remote toggle on and advancing the main looper by 10 seconds lets the switch
        // values be written to ConfigStore.
        TestEnv.toggle("hh_apm_launch_speed", true)
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
        // The defaults passed to getBoolean are the opposite of the expected values, so a pass
        // proves the values were actually stored.
        assertFalse(ConfigStore.getInstance(app).getBoolean("page_speed_enable", true))
        assertTrue(ConfigStore.getInstance(app).getBoolean("launch_speed_enable", false))
    }

    @Test
    fun hookErrorsAreReportedOnceAndMessagesEveryTime() {
        // Hook and init errors are reported once even when the call is repeated, while every TI
        // message is reported.
        ReportUtils.reportHookError(true)
        ReportUtils.reportHookError(true)
        ReportUtils.reportInitError()
        ReportUtils.reportInitError()
        ReportUtils.reportTIHookMsg("1", "slow")
        ReportUtils.reportTIHookMsg("2", "slower")
        assertEquals(1, TestEnv.events("tech_hook_io_thread_error").size)
        assertEquals(1, TestEnv.events("tech_hook_io_thread_init_error").size)
        assertEquals(listOf("slow", "slower"), TestEnv.events("tech_hook_io_thread_msg").map { it.params["msg"] })
    }

    @Test
    fun bundleApiPostsJsonAndParsesTheAnswer() {
        val server = TestEnv.server()
        try {
            server.answer("bundle/api/batch/query", """{"errno":0,"data":{"bundles":[{"name":"home","url":"u1"}]}}""")
            server.answer("bundle/api/single/query", """{"errno":0,"data":{"name":"home","version":"2"}}""")
            // A plain Retrofit client with Gson is pointed at the local server to exercise
            // BundleApi's declared paths and methods.
            val api = Retrofit.Builder().baseUrl(server.url()).addConverterFactory(GsonConverterFactory.create())
                .build().create(BundleApi::class.java)
            val batch = runBlocking { api.fetchBundles(BundleRequest(listOf(SingleBundleRequest("home", "1")))) }
            val single = runBlocking { api.fetchSingleBundle(SingleBundleRequest("home", "1")) }
            assertEquals("u1", batch!!.data!!.bundles!![0].url)
            assertEquals("2", single!!.data!!.version)
            val sent = server.last("bundle/api/batch/query")!!
            assertEquals("POST", sent.method)
            // The exact string comparison depends on Gson writing name before version and adding
            // no other fields.
            assertEquals("""{"bundles":[{"name":"home","version":"1"}]}""", sent.body)
        } finally {
            server.stop()
        }
    }
}
