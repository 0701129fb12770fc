/*
 * Robolectric tests for the navigation stack: traffic parsing and decoding, route request signing,
 * the route cache and route model equality, the driver scene-to-presenter factory, the
 * passenger-location switch, static-order binding and assistant event reports. Each test builds
 * its objects directly, feeds fixed inputs and checks returned values, fields and events recorded
 * in TestEnv. Shared inputs are the traffic event JSON in event and the NavSdk.Config stub in
 * config, whose distinct numbers show which values each presenter receives. The passenger switch
 * and the driving flag are set back before their tests end.
 */
package com.didi.hawiinav.route.data

import android.content.Context
import android.graphics.Rect
import com.didi.hawiinav.hundredseventyninezrbtly.NavRouteParamsSigner
import com.didi.hawiinav.hundredseventyninezrbtly.hundredseventynineodpovr.AvoidInterInfoHolder
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2
import com.didi.hawiinav.outer.route.TrafficDataDecompressor
import com.didi.hawiinav.outer.route.TrafficParser
import com.didi.hawiinav.route.model.BaseRoutePoint
import com.didi.hawiinav.route.model.RouteDetail
import com.didi.hawiinav.route.model.RouteNode
import com.didi.hawiinav.http.lsleskeiskm
import com.didi.map.alpha.adapt.MapUtil
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo
import com.didi.map.constant.HostConstant
import com.didi.map.outer.model.LatLng
import com.didi.map.sdk.assistant.action.GsonUtils
import com.didi.map.sdk.assistant.business.AssistantManager
import com.didi.map.sdk.assistant.business.AssistantReporter
import com.didi.map.sdk.assistant.config.BizConfig
import com.didi.map.sdk.assistant.net.action.ActionResult
import com.didi.nav.sdk.NavSdk
import com.didi.nav.sdk.driver.DriverBusinessFactory
import com.didi.nav.sdk.driver.DriverNavConfig
import com.didi.nav.sdk.driver.carpooltrip.strategy.CarPoolTripDelegate
import com.didi.nav.sdk.driver.order.hundredseventynineodpovr.hundredseventyninenuzhg.hundredseventyninenuzhg_2
import com.didi.nav.sdk.driver.prospecttrip.single.ProspectTripPresenter
import com.didi.nav.sdk.driver.prospecttrip.strategy.ProspectTripDelegate
import com.didi.nav.sdk.driver.psglocation.PsgLocControl
import com.didi.nav.sdk.driver.psglocation.PsgLocationManager
import com.didi.nav.sdk.driver.staticorder.hundredseventynineodpovr.StaticOrderContract
import com.didi.nav.sdk.driver.staticorder.hundredseventynineodpovr.StaticOrderPresenter
import com.didi.nav.sdk.driver.staticorder.playorder.PlayOrderPresenter
import com.didi.nav.sdk.driver.staticorder.sfctravel.SfcTravelPresenter
import com.didi.nav.sdk.driver.track.DriverTracker
import com.didi.nav.sdk.driver.waiting.carpool.CarPoolWaitPresenter
import com.didi.nav.sdk.driver.waiting.general.WaitPresenter
import com.didi.nav.sdk.hundredseventyninegatqutkms.hundredseventynineodpovr_2
import com.didi.navi.outer.json.TrafficData
import com.didi.util.ErrorReporter
import com.didichuxing.map.maprouter.sdk.base.CarPoolTripScene
import com.didichuxing.map.maprouter.sdk.base.CarPoolWaitScene
import com.didichuxing.map.maprouter.sdk.base.PlayOrderScene
import com.didichuxing.map.maprouter.sdk.base.ProspectTripScene
import com.didichuxing.map.maprouter.sdk.base.Scene
import com.didichuxing.map.maprouter.sdk.base.SfcTravelScene
import com.didichuxing.map.maprouter.sdk.base.WaitScene
import com.didichuxing.map.maprouter.sdk.base.hundredseventyninebdhql
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.peltelin.driver.TestEnv
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/** Navigation: route data and traffic, the driver nav SDK, the map voice assistant. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /**
     * Tests below assert exact counts such as single() and a size of 9, which relies on this reset
     * running first.
     */
    @Before
    fun setUp() = TestEnv.reset()

    /**
     * Shared traffic event: y is read as latitude and x as longitude, giving LatLng(39.9, 116.4),
     * and eventID 7 becomes eventId.
     */
    private val event = """{"eventID":7,"shapeType":1,"coordinateStart":2,"coordinateEnd":5,"y":39.9,"x":116.4}"""

    @Test
    fun trafficRefreshTakesTheFirstRouteOrNothing() {
        val parser = TrafficParser(NavigationWrapper_V2())
        // Only the first route's events and informType are used and the second route's empty list
        // is ignored; the returned bytes still contain the event.
        val raw = parser.parse("""{"routes":[{"informType":"voice","routeEvents":[$event]},{"routeEvents":[]}]}""".toByteArray())
        assertEquals(7, parser.events.single().eventId)
        assertEquals(LatLng(39.9, 116.4), parser.events.single().startPoint)
        assertEquals("voice", parser.informType)
        assertTrue(String(raw!!).contains("\"eventID\":7"))
        // A response whose first route has no events returns null and keeps the events of the
        // previous parse, so the list stays at one.
        assertNull(parser.parse("""{"routes":[{"routeEvents":[]}]}""".toByteArray()))
        assertEquals(1, parser.events.size)
        // Invalid JSON also returns null and records exactly one ErrorReporter event.
        assertNull(parser.parse("not json".toByteArray()))
        assertEquals(1, TestEnv.events(ErrorReporter.EVENT).size)
    }

    @Test
    fun trafficDataIsDecryptedAndUnzipped() {
        // The input is built in the reverse of what decompress undoes: gzip first, then
        // lsleskeiskm.encrypt, with the charset given as gbk.
        val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write("路况".toByteArray()) } }.toByteArray()
        val data = TrafficData().apply { this.data = lsleskeiskm.encrypt(zipped); charset = "gbk" }
        TrafficDataDecompressor.decompress(data)
        // After a successful decode, data holds UTF-8 text and charset is rewritten to utf-8.
        assertEquals("路况", String(data.data, Charsets.UTF_8))
        assertEquals("utf-8", data.charset)
        // Forty bytes counting 0 to 39 are not valid input, and the test expects a failed decode
        // to leave charset as gbk.
        val garbage = TrafficData().apply { this.data = ByteArray(40) { it.toByte() }; charset = "gbk" }
        TrafficDataDecompressor.decompress(garbage)
        assertEquals("gbk", garbage.charset)
    }

    @Test
    fun routeRequestsAreSignedAndKept() {
        val signer = NavRouteParamsSigner()
        // hundredseventynineodpovr returns the query unchanged and stores the signature in
        // hundredseventyninenuzhg as a side effect.
        assertEquals("?q=1", signer.hundredseventynineodpovr("?q=1"))
        // The signed text is four lines, each ending in a newline: method, route server host,
        // query and a User-Agent line; the colon after User-Agent is the full-width character, so
        // the bytes must match exactly.
        val expected = lsleskeiskm.zcmsdlfljwpkssd(
            "GET\n${HostConstant.getROUTE_SERVER()}\n?q=1\nUser-Agent：${MapUtil.getUserAgent()}\n".toByteArray())
        assertEquals(expected, signer.hundredseventyninenuzhg)
        val unsigned = NavRouteParamsSigner()
        // A null query gives null back and leaves no signature.
        assertNull(unsigned.hundredseventynineodpovr(null))
        assertNull(unsigned.hundredseventyninenuzhg)
    }

    @Test
    fun routeModels() {
        // A TTL of 0 in the config falls back to 120, while a non-zero TTL such as 45 is kept.
        assertEquals(120, RouteCache(RouteCacheConfig(0, 2, 5)).defaultEntry.ttl)
        val cache = RouteCache(RouteCacheConfig(45, 2, 5))
        assertEquals(45, cache.defaultEntry.ttl)
        cache.entries[1] = RouteCache.Entry(1, 10, 1)
        cache.entries[3] = RouteCache.Entry(3, 10, 1)
        // updateEntry returns false for a key with no entry (9) and true for an existing one (3),
        // which also marks the cache as used.
        assertFalse(cache.updateEntry(9, 1, 1))
        assertTrue(cache.updateEntry(3, 30, 4))
        assertTrue(cache.isUsed)
        // refresh(1) clears the used flag, expires entry 1 with value 0 and puts entry 3 back to
        // the config values, TTL 45 and value 5, undoing the 30 and 4 written above.
        cache.refresh(1)
        assertFalse(cache.isUsed)
        assertTrue(cache.getEntry(1).isExpired)
        assertEquals(0, cache.getEntry(1).value)
        assertEquals(45, cache.getEntry(3).ttl)
        assertEquals(5, cache.getEntry(3).value)
        // An expired entry can no longer be updated.
        assertFalse(cache.updateEntry(1, 1, 1))
        // resetDefault restores the config's 45 and 5 after putDefault replaced them with 60 and
        // 9.
        assertTrue(cache.putDefault(60, 9))
        cache.resetDefault()
        assertEquals(45, cache.defaultEntry.ttl)
        assertEquals(5, cache.defaultEntry.value)
        cache.clear()
        assertNull(cache.getEntry(3))

        val a = RoutePoint().apply { roadName = "Main"; position = LatLng(39.9, 116.4); index = 2 }
        // The copy constructor keeps index and every field equals compares; changing only roadName
        // on a copy breaks equality, so roadName takes part in it.
        val b = RoutePoint(a)
        assertEquals(a, b)
        assertEquals(2, b.index)
        // The two probes lie about 11 m and about 1.1 km north of a, on either side of the bound
        // of 20.
        assertTrue(a.isNear(BaseRoutePoint().apply { position = LatLng(39.9001, 116.4) }, 20))
        assertFalse(a.isNear(BaseRoutePoint().apply { position = LatLng(39.91, 116.4) }, 20))
        assertNotEquals(a, a.copy().apply { roadName = "Side" })
        val detail = RouteDetail().apply { setFeeMode(RouteDetail.FEE_FULL); summary = "s" }
        val other = RouteDetail().apply { setFeeMode(RouteDetail.FEE_FULL); summary = "s" }
        // RouteDetail equality covers fee mode and summary, and also lanes, where one differing
        // roadName is enough.
        assertEquals(detail, other)
        other.lanes = arrayListOf(RouteNode())
        detail.lanes = arrayListOf(RouteNode().apply { roadName = "x" })
        assertNotEquals(detail, other)
        // FEE_NONE gives an empty fee text.
        assertEquals("", RouteDetail().apply { setFeeMode(RouteDetail.FEE_NONE) }.feeText)

        // Setting a list marks the holder loaded; clear() resets the flag and empties the list.
        val holder = AvoidInterInfoHolder()
        holder.setAvoidInterInfos(mutableListOf(NavRouteAvoidInterInfo()))
        assertTrue(holder.isLoaded)
        holder.clear()
        assertFalse(holder.isLoaded)
        assertTrue(holder.avoidInterInfos.isEmpty())
    }

    /**
     * Each margin and each rectangle side has a different number, so the factory test can tell
     * which setting a presenter received.
     */
    private val config = object : NavSdk.Config {
        override fun getPlayOrderMapBottomMargin() = 10
        override fun getPlayOrderMapLeftMargin() = 11
        override fun getPlayOrderMapRightMargin() = 12
        override fun getSfcTravelDetailBestView() = Rect(1, 2, 3, 4)
    }

    @Test
    fun driverFactoryMakesThePresenterOfEachScene() {
        // Order id and stage are set on the factory before any presenter is created, so presenters
        // built below can take them.
        val factory = DriverBusinessFactory(config)
        factory.setOrderId("o1")
        factory.setOrderStage(2)
        val ctx = TestEnv.app()
        val play = factory.createPresenter(ctx, PlayOrderScene()) as PlayOrderPresenter
        assertEquals(10, play.bottomMargin)
        assertEquals("o1", play.orderId)
        assertEquals(Rect(1, 2, 3, 4), (factory.createPresenter(ctx, SfcTravelScene()) as SfcTravelPresenter).bestView)
        assertTrue(factory.createPresenter(ctx, CarPoolWaitScene()) is CarPoolWaitPresenter)
        // The stage 2 given to the factory is already visible on the DriverTracker singleton after
        // these creations.
        assertEquals(2, DriverTracker.getInstance().stage)
        assertTrue(factory.createPresenter(ctx, ProspectTripScene(1)) is ProspectTripPresenter)
        // ProspectTripScene(1) yields a presenter, but with 5 the factory returns a delegate whose
        // callback mode is 1; CarPoolTripScene(0) gives a delegate in mode 0 and 7 gives null.
        assertEquals(1, (factory.createPresenter(ctx, ProspectTripScene(5)) as ProspectTripDelegate).callback.mode)
        assertEquals(0, (factory.createPresenter(ctx, CarPoolTripScene(0)) as CarPoolTripDelegate).callback.mode)
        assertNull(factory.createPresenter(ctx, CarPoolTripScene(7)))
        assertEquals(0, (factory.createPresenter(ctx, WaitScene()) as WaitPresenter).orderStage)
        // A Scene subclass the factory does not know yields null.
        assertNull(factory.createPresenter(ctx, object : Scene() {}))
        // Nine createPresenter calls are made above, including the two that return null, and the
        // test expects one DriverTracker event per call.
        assertEquals(9, TestEnv.events(DriverTracker.EVENT).size)
    }

    @Test
    fun passengerLocationSwitchAndStaticOrderBinding() {
        // info() builds a listener whose list holds one hundredseventyninebdhql per flag, in the
        // given order.
        fun info(vararg on: Boolean) = PsgLocationManager.PassengerInfoListener { on.map { hundredseventyninebdhql(it) } }
        // The switch is off for no listener, a listener returning null or all-false entries, and
        // on once any entry is true; forceEnabled turns it on even with no listener.
        assertFalse(PsgLocControl.checkPsgLocSwitch(null, "t"))
        assertFalse(PsgLocControl.checkPsgLocSwitch({ null }, "t"))
        assertFalse(PsgLocControl.checkPsgLocSwitch(info(false, false), "t"))
        assertTrue(PsgLocControl.checkPsgLocSwitch(info(false, true), "t"))
        DriverNavConfig.LocSwitchConfig.forceEnabled = true
        assertTrue(PsgLocControl.checkPsgLocSwitch(null, "t"))
        // forceEnabled is static config, so it is put back to false before the test moves on.
        DriverNavConfig.LocSwitchConfig.forceEnabled = false

        // hundredseventynineodpovr_2 wraps a lambda that returns the application; the presenter
        // must keep this very wrapper as its context.
        val context = hundredseventynineodpovr_2 { TestEnv.app() as Context }
        val presenter = StaticOrderPresenter(context)
        val listener = object : StaticOrderContract.Listener {}
        // bind takes Any, so the listener is passed as Any; the stored listener is read back by
        // reflection on the presenter's declared getListener with access forced.
        presenter.bind(listener as Any)
        assertSame(context, presenter.context)
        assertSame(listener, presenter.javaClass.getDeclaredMethod("getListener").apply { isAccessible = true }.invoke(presenter))
    }

    @Test
    fun assistantReportsCarryTheirParams() {
        // Product 260 set on the AssistantManager singleton must appear in the report params.
        AssistantManager.getInstance().product = 260
        val poi = RpcPoiBaseInfo().apply { lat = 39.9; lng = 116.4 }
        // The active report formats location as longitude then latitude, 116.4,39.9, and has no
        // g_BizId while driving is off.
        AssistantReporter.reportActive(poi, "u1", "p1", "voice", "s1")
        // Driving is on only around the next two reports, adding g_BizId driving to them, and is
        // switched off afterwards.
        BizConfig.setDriving(true)
        AssistantReporter.reportAction(ActionResult().apply { action = "chat_broadcast"; chatPurpose = "greet" }, "u1", "s1", "exe", "ok")
        // With 0.0 among its coordinates, the icon-show report is expected to carry an empty
        // location rather than a formatted pair.
        AssistantReporter.reportIconShow("u1", 0.0, 116.3, "p2")
        BizConfig.setDriving(false)
        val active = TestEnv.events("pub_navi_hmi_didi_assistant_active_en").single().params
        assertEquals("116.4,39.9", active["location"])
        assertEquals(260, active["product"])
        assertFalse(active.containsKey("g_BizId"))
        val action = TestEnv.events("pub_navi_hmi_didi_assistant_action_bt").single().params
        assertEquals("driving", action["g_BizId"])
        assertEquals("greet", action["chat_purpose"])
        assertEquals("", TestEnv.events("pub_navi_hmi_didi_assistant_sw").single().params["location"])
        // GsonUtils maps the JSON action field onto ActionResult.action.
        assertEquals("chat", GsonUtils.fromJson("""{"action":"chat"}""", ActionResult::class.java).action)
    }
}
