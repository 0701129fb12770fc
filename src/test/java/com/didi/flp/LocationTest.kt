/*
 * Robolectric tests that drive the fused-location plugin and its common layer through their entry
 * points, then check what reaches listeners, JniUtils, FlpStatus and recorded events. Most tests
 * feed input through LocationDataCenter and call drain() before reading results, so work already
 * posted to the LocationExecutor worker has run. Several tests stop listeners, remove callbacks or
 * clear the order id at their end, because the plugin, the data center and FlpStatus are shared
 * objects. fix() builds the GPS Location inputs, all with the same timestamp.
 */
package com.didi.flp

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GnssClock
import android.location.GnssMeasurementsEvent
import android.location.Location
import android.location.LocationManager
import android.util.Log
import com.didi.flp.data_structure.GPSInternalWrapper
import com.didi.flp.data_structure.NetLocation
import com.didi.flp.data_structure.VirtualLink
import com.didi.flp.v2.FlpStatus
import com.didi.flp.v2.FlpV2Reporter
import com.didi.flp.v2.graph.LocationTracker
import com.didi.flp.v2.utils.MemoryCollectUtils
import com.didi.flp.v3.LocationDataCenter
import com.didi.flp.v3.LocationExecutor
import com.didi.flp.v3.VDRLocationPlugin
import com.didi.flp.v3.flpWorkThreadDispatcher
import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationChecker
import com.didichuxing.bigdata.dp.locsdk.common.DLocationError
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.DefaultDLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcherManager
import com.didichuxing.bigdata.dp.locsdk.common.utils.ordinaryWorkThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.runDsl
import com.peltelin.driver.TestEnv
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The fused-location plugin and the location SDK's common layer. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    /**
     * Tests below assert exact event counts with single() or sizes, which relies on this reset
     * running before each one.
     */
    @Before
    fun setUp() = TestEnv.reset()

    /** Waits until the FLP worker has run what was posted before. */
    private fun drain() {
        val done = CountDownLatch(1)
        LocationExecutor.get().post { done.countDown() }
        // The five-second bound turns a stuck worker into a failed assertion instead of a hung
        // test.
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    /**
     * Every fix uses the GPS provider and time 1000, so fixes differ only in coordinates and
     * accuracy; tests pass NaN or 0.0 here to build inputs the plugin must reject.
     */
    private fun fix(lat: Double, lng: Double, accuracy: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        this.accuracy = accuracy
        time = 1000
    }

    @Test
    fun pluginLookupByAlias() {
        // The VDR alias resolves to the plugin singleton itself, so callbacks set on getInstance()
        // belong to the object the alias lookup returns.
        assertSame(VDRLocationPlugin.getInstance(), DLocationPlugin.getDLocationPlugin(DLocationPlugin.ALIAS_DIDI_VDR))
        // An unknown alias falls back to a DefaultDLocationPlugin instance rather than null.
        assertTrue(DLocationPlugin.getDLocationPlugin("alias_unknown") is DefaultDLocationPlugin)
    }

    @Test
    fun vdrPluginDeliversCorrectFusedFixesOnly() {
        val plugin = VDRLocationPlugin.getInstance()
        val got = CopyOnWriteArrayList<DLocation>()
        val events = CopyOnWriteArrayList<Any>()
        val listener = object : DLocationListener {
            override fun onLocationChanged(location: DLocation?) { got += location!! }
            override fun onLocationError(error: DLocationError?) {}
        }
        plugin.setLocationListener(listener)
        plugin.setSlopeStatusCallBack(object : VDRLocationPlugin.SlopeStatusCallBack {
            override fun onSlope(slopeStatus: VDRLocationPlugin.SlopeStatusEnum) { events += slopeStatus }
        })
        plugin.setLowConfidenceStatusCallBack(object : VDRLocationPlugin.LowConfidenceStatusCallBack {
            override fun onStatus(lowConfidenceStatusEnum: VDRLocationPlugin.LowConfidenceStatusEnum) { events += lowConfidenceStatusEnum }
        })
        plugin.setGnssCalResultCallBack(object : VDRLocationPlugin.GnssCalResultCallBack {
            override fun onResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo) { events += dLocationExtraGNSSCalInfo.measurementCount }
        })
        plugin.start()
        TestEnv.await { JniUtils.isRunning() }
        // Of the four inputs only the last fix reaches the listener: the NaN latitude and the 0,0
        // point are expected to be dropped and the measurement callback adds no fix, so got ends
        // with one location of accuracy 150.
        LocationDataCenter.updateGps(fix(Double.NaN, 116.4, 5f))
        LocationDataCenter.updateGps(fix(0.0, 0.0, 5f))
        com.didi.flp.v3.GnssMeasurementsCallback().onGnssMeasurementsReceived("m")
        LocationDataCenter.updateGps(fix(39.9, 116.4, 150f))
        drain()
        assertEquals(1, got.size)
        assertEquals(150f, got[0].accuracy)
        // Order matters in this list: the slope event, then the low-confidence event, then the
        // calibration result carrying a measurement count of 1.
        assertEquals(listOf(VDRLocationPlugin.SlopeStatusEnum.TUNNEL_IN, VDRLocationPlugin.LowConfidenceStatusEnum.LOW, 1), events)
        // After stop() the native side must report not running before more input; a valid fix then
        // leaves got at 1, and only after reStart() does the same fix raise it to 2.
        plugin.stop()
        TestEnv.await { !JniUtils.isRunning() }
        LocationDataCenter.updateGps(fix(39.9, 116.4, 5f))
        drain()
        assertEquals(1, got.size)
        plugin.reStart()
        TestEnv.await { JniUtils.isRunning() }
        LocationDataCenter.updateGps(fix(39.9, 116.4, 5f))
        drain()
        assertEquals(2, got.size)
        // The listener is removed and the plugin stopped because the plugin is a singleton that
        // other tests use too.
        plugin.removeLocationListener(listener)
        plugin.stop()
        TestEnv.await { !JniUtils.isRunning() }
    }

    @Test
    fun dataCenterInputsReachTheFusion() {
        val beijing = fix(39.9, 116.4, 5f)
        LocationDataCenter.updateGps(beijing)
        // By default updateGps is expected to rewrite the Location's coordinates in place, so its
        // latitude no longer equals 39.9; with use_native_gcj set to 1 the next fix must come back
        // untouched, checked with zero tolerance.
        assertNotEquals(39.9, beijing.latitude, 1e-6)
        TestEnv.toggle("didi_flp_config", true, mapOf("use_native_gcj" to 1))
        val native = fix(39.9, 116.4, 5f)
        LocationDataCenter.updateGps(native)
        assertEquals(39.9, native.latitude, 0.0)
        // The six setters below are checked only after a single drain(), which lets their work on
        // the worker finish first.
        LocationDataCenter.setNaviStopInfo(1)
        LocationDataCenter.setOrderIdInfo(1, "o42")
        LocationDataCenter.setOrderStageInfo(3)
        LocationDataCenter.setDeviceModel()
        LocationDataCenter.setDidiWifiLocation(DidiWifiLocation(1.0, 2.0, 3f, 4))
        LocationDataCenter.updateRouteIds(longArrayOf(7, 8), 8)
        drain()
        assertEquals(1, JniUtils.naviStop())
        assertEquals("o42", FlpStatus.orderId)
        assertEquals("o42", JniUtils.orderId())
        assertEquals(3, FlpStatus.driverState)
        assertEquals(android.os.Build.MODEL, JniUtils.deviceModel())
        // The Wi-Fi location is ignored while the wifi toggle is off, so the native side has none;
        // after the toggle the first three constructor values arrive as a double array and the
        // fourth is not part of it.
        assertEquals(null, JniUtils.lastWifi())
        TestEnv.toggle("didi_flp_wifi_location_nav", true)
        LocationDataCenter.setDidiWifiLocation(DidiWifiLocation(1.0, 2.0, 3f, 4))
        drain()
        assertArrayEquals(doubleArrayOf(1.0, 2.0, 3.0), JniUtils.lastWifi(), 0.0)
        assertArrayEquals(longArrayOf(7, 8), com.didi.vdr.VDRDataManager.get().routeIds)
        // An order flag of 0 clears FlpStatus.orderId to an empty string even though an id is
        // passed.
        LocationDataCenter.setOrderIdInfo(0, "o42")
        drain()
        assertEquals("", FlpStatus.orderId)
    }

    @Test
    fun imuAndGnssListenersFeedTheUpdateTasks() {
        val app = TestEnv.app()
        // The Robolectric SensorManager shadow lets the test add an accelerometer and push events
        // to the listeners registered on it.
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        // startIMUListener returns true once registered; the three accelerometer values must reach
        // JniUtils unchanged after the worker drains.
        assertTrue(LocationDataCenter.startIMUListener())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(floatArrayOf(1f, 2f, 9.8f)).setTimestamp(5).build())
        drain()
        assertArrayEquals(floatArrayOf(1f, 2f, 9.8f), JniUtils.lastAcceleration(), 0f)
        LocationDataCenter.stopIMUListener()
        // The V3 variant registers exactly one sensor listener and stopping it leaves none, which
        // also shows the earlier stopIMUListener() removed its own.
        assertTrue(LocationDataCenter.startIMUListenerV3())
        assertEquals(1, sensors.listeners.size)
        LocationDataCenter.stopIMUListenerV3()
        assertTrue(sensors.listeners.isEmpty())

        // GNSS measurements need the fine-location permission and the enable_gnss_measurements
        // flag; the count is read first so the check is relative to it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        TestEnv.toggle("didi_flp_config", true, mapOf("enable_gnss_measurements" to 1))
        LocationDataCenter.startGNSSListener()
        val before = JniUtils.measurementsSinceFix()
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.simulateGnssMeasurementsEvent(GnssMeasurementsEvent.Builder().setClock(GnssClock()).build())
        // idle() runs before drain() so main-looper work from the shadow is done before the test
        // waits on the worker.
        TestEnv.idle()
        drain()
        assertEquals(before + 1, JniUtils.measurementsSinceFix())
        LocationDataCenter.stopGNSSListener()
    }

    @Test
    fun memorySamplesOncePerSampleTimeWhileTheOrderRuns() {
        TestEnv.toggle("loc_memory_collect_params_config", true,
            mapOf("sample_time" to 1000, "max_collect_time" to 100000, "collect_start_delay_time" to 1000))
        TestEnv.toggle("loc_memory_collect_upload_control", true, mapOf("sample" to 100))
        MemoryCollectUtils.refreshCollectParams()
        // Both timestamps live on MemoryCollectUtils and outlast a single call, so they are zeroed
        // to make the trace below predictable.
        MemoryCollectUtils.lastCollectTime = 0
        MemoryCollectUtils.lastUploadTime = 0
        // The test treats driver state 4 with an order id as a running order and state 0 as none.
        FlpStatus.driverState = 4
        // With sample_time 1000 the expected events are at 11500 and 13000: the update at 10000
        // gives none, 11800 is only 300 ms after the 11500 sample and is skipped, and 13000 is
        // 1500 ms after it and is sampled.
        listOf(10_000L, 11_500L, 11_800L, 13_000L).forEach {
            // A new String each round means the order must be recognised as the same by value, not
            // by object identity.
            FlpStatus.orderId = String("o7".toCharArray()) // the same order, sent again
            MemoryCollectUtils.onLocationUpdate(it)
        }
        val events = TestEnv.events(MemoryCollectUtils.EVENT_NAME)
        assertEquals(listOf(11_500L, 13_000L), events.map { it.params["gps_time_stamps"] })
        assertEquals("o7", events[0].params["o_id"])
        FlpStatus.driverState = 0
        // With driver state 0 the update at 20000 adds nothing, though far more than sample_time
        // has passed.
        MemoryCollectUtils.onLocationUpdate(20_000L)
        assertEquals(2, TestEnv.events(MemoryCollectUtils.EVENT_NAME).size)
        FlpStatus.orderId = ""
    }

    @Test
    fun trackerReturnsTheEarliestUnseenLocationAndPropagatesLinks() {
        val tracker = LocationTracker()
        val a = NetLocation(100, 0.0, 0.0)
        val b = NetLocation(200, 0.0, 0.0)
        val c = NetLocation(150, 0.0, 0.0)
        // a and b arrive together and the earliest, a at 100, is returned; the same list again
        // yields null as none of it is new, and adding c at 150 returns c although it is earlier
        // than b, because only c is unseen.
        assertSame(a, tracker.updateLocations(listOf(a, b)))
        assertEquals(null, tracker.updateLocations(listOf(a, b)))
        assertSame(c, tracker.updateLocations(listOf(a, b, c)))
        // Wrappers at 0, 30 and 200 are matched against links at 0 and 40 starting from index 0:
        // the one at 30 must carry both links with L1 scored exactly 1.0, while the one at 200
        // gets neither candidates nor transitions.
        val wrappers = listOf(GPSInternalWrapper(0), GPSInternalWrapper(30), GPSInternalWrapper(200))
        val links = mapOf("L1" to VirtualLink("L1", 0), "L2" to VirtualLink("L2", 40))
        tracker.propagateLinks(wrappers, links, 0)
        assertEquals(setOf("L1", "L2"), wrappers[1].candidates)
        assertEquals(1.0, wrappers[1].scores["L1"]!!, 1e-9)
        assertTrue(wrappers[2].transMatrix.isEmpty())
        assertTrue(wrappers[2].candidates.isEmpty())
    }

    @Test
    fun commonLayerContextDispatchersLogsAndChecks() {
        assertSame(TestEnv.app(), DAppContextCache.getApplicationContext())
        val thread = CountDownLatch(1)
        var name = ""
        // Besides waiting, the latch makes the write to name inside the task visible to the test
        // thread once await returns.
        ordinaryWorkThreadDispatcher.runDsl { name = Thread.currentThread().name; thread.countDown() }
        assertTrue(thread.await(5, TimeUnit.SECONDS))
        assertEquals("Ordinary", name)
        // getOrCreateDispatcher keeps one dispatcher per name, so two lookups of T1 return the
        // same object.
        assertSame(DLocationThreadDispatcherManager.getOrCreateDispatcher<DLocationThreadDispatcher>("T1"),
            DLocationThreadDispatcherManager.getOrCreateDispatcher<DLocationThreadDispatcher>("T1"))
        // A task that throws on the FLP work dispatcher is expected to be reported as exactly one
        // FlpV2Reporter event keyed flp_v3_work_thread.
        flpWorkThreadDispatcher.hundredseventynineodpovr(Runnable { throw IllegalStateException("boom") })
        drain()
        assertEquals("flp_v3_work_thread", TestEnv.events(FlpV2Reporter.EVENT).single().params["key"])
        // logBamai writes at INFO level under the tag DLS.
        LogHelper.logBamai("hello")
        assertTrue(ShadowLog.getLogsForTag("DLS").any { it.type == Log.INFO && it.msg == "hello" })
        // A NaN latitude is a NaN error; 0,0 and a latitude of 91, outside -90 to 90, are location
        // errors, while an ordinary point is not.
        assertTrue(DLocationChecker.isNaNError(DLocation(Double.NaN, 1.0)))
        assertTrue(DLocationChecker.isLocError(DLocation(0.0, 0.0)))
        assertTrue(DLocationChecker.isLocError(DLocation(91.0, 1.0)))
        assertFalse(DLocationChecker.isLocError(DLocation(39.9, 116.4)))
    }
}
