/*
 * Exercises the POI and address SDK under Robolectric: request parameter maps, an RPC proxy
 * talking to a local server, the map performance event, PoiLog output, and the address, text,
 * image URL and thread pool helpers. Each test starts from TestEnv.reset(), and location fixes,
 * config toggles and tracked events all go through TestEnv just as in the app tests. PoiService
 * declares a call shape that PoiRpcFactory turns into a proxy. The poi helper builds the minimal
 * POI that most tests share.
 */
package com.sdk.poibase

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.didichuxing.foundation.rpc.RpcClient
import com.didichuxing.foundation.rpc.RpcRequest
import com.didichuxing.foundation.rpc.RpcResponse
import com.didichuxing.foundation.rpc.RpcService
import com.peltelin.driver.TestEnv
import com.sdk.address.util.AddressUtils
import com.sdk.address.util.CommonAddressUtils
import com.sdk.address.util.EntranceConstants
import com.sdk.address.util.ImageUrlUtils
import com.sdk.address.util.NetworkErrorChecker
import com.sdk.address.util.ServerUrls
import com.sdk.address.util.StatusBarUtils
import com.sdk.address.util.TextHighlighter
import com.sdk.address.util.ThreadPools
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.city.RpcCity
import com.sdk.poibase.model.common.RpcCommonPoi
import com.sdk.poibase.model.recsug.RpcRecSug
import com.sdk.poibase.model.startpoint.StartBubbleInfo
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** POI and address SDK pieces. */
@RunWith(RobolectricTestRunner::class)
class PoiAddressTest {

    /** A POI service as the app would declare it. */
    interface PoiService : RpcService {
        /**
         * Through the proxy, a call to this method reaches the server under the path poiInfo with
         * the map as its params, and the decoded result comes back through the callback.
         */
        fun poiInfo(params: Map<String, Any>, callback: RpcService.Callback<RpcPoi>)
    }

    /**
     * A minimal POI with coordinates, display name "P" and city 1; later checks rely on its
     * non-null base_info and on "P" showing up in toString.
     */
    private fun poi(lat: Double, lng: Double) = RpcPoi().apply {
        base_info = RpcPoiBaseInfo().apply { this.lat = lat; this.lng = lng; displayname = "P"; city_id = 1; city_name = "A市" }
    }

    @Before
    fun setUp() = TestEnv.reset()

    @Test
    fun requestParamsCarryUserAppAndLocationSessions() {
        val app = TestEnv.app()
        // CommonParam turns fields into snake_case keys and adds app identity, with the package
        // name as app_id, "map_default" as caller_id and "1.0.0" as the version; the latitude of
        // currentAddress comes back as select_lat.
        val common = CommonParam().apply { token = "t"; userId = "u"; accessKeyId = 9; currentAddress = RpcPoiBaseInfo().apply { lat = 1.0; lng = 2.0 } }
            .buildCommonParams(app)
        assertEquals("t", common["token"])
        assertEquals(9, common["access_key_id"])
        assertEquals(app.packageName, common["app_id"])
        assertEquals("map_default", common["caller_id"])
        assertEquals("1.0.0", common["app_version"])
        assertEquals(1.0, common["select_lat"])
        assertTrue((common["lang"] as String).isNotEmpty())

        val pickup = PickupAdditionParam().apply {
            userLocLat = 3f; reqType = "r"
            poiInfo = poi(39.9, 116.4).apply {
                extend_info = RpcPoi.ExtendInfo().apply {
                    startBubbleInfo = StartBubbleInfo().apply { bubbleTop = StartBubbleInfo.Bubble().apply { content = "top" } }
                }
            }
        }
        // userLocLat passes through as the Float user_loc_lat.
        assertEquals(3f, pickup.buildPickupParams(app)["user_loc_lat"])
        TestEnv.fix(31.2, 121.5)
        // Without the toggle, no session list is added even though a fix has been recorded.
        assertFalse(pickup.buildRequestParams().containsKey("user_loc_session_list"))
        TestEnv.toggle("map_dropoff_confirm_list", true)
        val request = pickup.buildRequestParams()
        val sessions = JSONArray(request["user_loc_session_list"] as String)
        assertEquals(121.5, sessions.getJSONObject(sessions.length() - 1).getDouble("lng"), 0.0)
        assertEquals("top", JSONObject(request["poi_info"] as String).getJSONObject("start_bubble_info").getJSONObject("bubble_top").getString("content"))
        // With no poiInfo set, the field holds the literal string "NULL" rather than being left
        // out.
        assertEquals("NULL", PickupAdditionParam().buildRequestParams()["poi_info"])

        // The delete params take user_id from passengerId.
        val delete = PoiDeleteParam().apply { passengerId = "p1"; poiId = "x" }.buildDeleteParams(app)
        assertEquals("p1", delete["user_id"])
        val select = PoiSelectParam<Any, Any>().apply {
            token = "own"
            // A GetUserInfoCallback takes priority over the token field ("cb" beats "own"), and
            // its empty user id leaves user_id out of the map entirely.
            getUserInfoCallback = object : GetUserInfoCallback {
                override fun getToken() = "cb"
                override fun getUserId() = ""
            }
        }.buildSelectParams(app)
        assertEquals("cb", select["token"])
        assertFalse(select.containsKey("user_id"))
    }

    @Test
    fun poiRpcReachesTheServer() {
        val server = TestEnv.server()
        try {
            server.answer("poiInfo", """{"base_info":{"lat":39.9,"lng":116.4,"displayname":"Gate"}}""")
            // The "query" answer serves the raw client built further down, separate from the proxy
            // call.
            server.answer("query", "pong")
            val factory = PoiRpcFactory(TestEnv.app())
            val service = factory.createProxy(PoiService::class.java, server.url())
            var got: RpcPoi? = null
            service.poiInfo(mapOf("poi_id" to "g1"), object : RpcService.Callback<RpcPoi> {
                override fun onSuccess(result: RpcPoi) { got = result }
                override fun onFailure(e: IOException) {}
            })
            // The proxy's callback arrives asynchronously, so poll until it has stored a result.
            TestEnv.await { got != null }
            assertEquals("Gate", got!!.base_info.displayname)
            assertEquals("g1", server.last("poiInfo")!!.params["poi_id"])
            // Given a full URL, createService returns a raw client whose execute call blocks and
            // hands back the response body directly.
            val client: RpcClient<RpcRequest, RpcResponse> = factory.createService(server.url() + "query")
            assertEquals("pong", client.execute(RpcRequest().apply { params["q"] = 1 }).body)
            // An empty URL yields null instead of a client.
            assertNull(factory.createService<RpcClient<RpcRequest, RpcResponse>>(""))
        } finally {
            server.stop()
        }
    }

    @Test
    fun mapPerfTrackerReportsOnceWithEveryValue() {
        val tracker = MapPerfTracker.getInstance()
        // The tracker is a singleton, so reset clears earlier marks and single() then sees only
        // the event from this test.
        tracker.reset()
        tracker.setAppLaunch("cold")
        tracker.setMapCreated()
        tracker.setLocFirstShow(116.4, 39.9)
        tracker.setPinRequest(116.4, 39.9, 1234)
        tracker.setAnnotationUpdate(116.4, 39.9, 2000)
        // A second annotation update still yields a single event, so the report is sent at most
        // once per reset.
        tracker.setAnnotationUpdate(116.4, 39.9, 3000)
        val event = TestEnv.events("map_element_show_time").single().params
        assertEquals("cold", event[MapPerfTracker.APP_LAUNCH_TYPE])
        assertEquals(1234L, event[MapPerfTracker.PIN_REQUEST_TIME])
        // No map-show mark was set in this test, and the event carries -1 for that field.
        assertEquals(-1, event[MapPerfTracker.MAP_SHOW_TIME])
        assertEquals("MOBILE", event["net_type"])
        // Resets again so the tracker's state does not leak into later tests.
        tracker.reset()
    }

    @Test
    fun poiLogGoesToLogcatInDebugAndToTheFileWhenAllowed() {
        val dir = TestEnv.app().filesDir
        // a debug build with the file switch on; PoiLog reads both when it loads (only this test uses it)
        PayloadCenter.isDebug = true
        TestEnv.toggle("poibase_log_enable_switch", true)
        PoiLog.setFileLogDir(dir)
        PayloadCenter.isDebug = false
        // Info output goes to logcat under the tag "Poimaplog: " instead of the caller's tag.
        PoiLog.i("Poi", "progress 50% done")
        assertTrue(ShadowLog.getLogsForTag("Poimaplog: ").any { it.type == Log.INFO && it.msg.contains("progress 50% done") })
        // Warnings are written to the file as " W Poi ..."; the "%20" text shows the message is
        // written as given, not used as a format string.
        PoiLog.w("Poi", "to file%20")
        // Debug output still goes to logcat under the caller's own tag, but it must never reach
        // the file.
        PoiLog.d("Poi", "debug stays out")
        assertTrue(ShadowLog.getLogsForTag("Poi").any { it.type == Log.DEBUG && it.msg.contains("debug stays out") })
        val text = java.io.File(dir, "poibase.log").readText()
        assertTrue(text.contains(" W Poi to file%20"))
        assertFalse(text.contains("debug stays out"))
        // Each file line carries a time of the form HH:mm:ss.SSS.
        assertTrue(Regex("\\d{2}:\\d{2}:\\d{2}\\.\\d{3}").containsMatchIn(text))
    }

    @Test
    fun addressHelpers() {
        val app = TestEnv.app()
        assertTrue(AddressUtils.dp2px(app, 10f) > 0)
        // A dp→px→dp round trip returns the starting 10.
        assertEquals(10, AddressUtils.px2dp(app, AddressUtils.dp2px(app, 10f).toFloat()))
        // The first call arms the click clock; a call right after counts as fast, and once the
        // clock is advanced two seconds the next one does not.
        AddressUtils.isFastClick()
        assertTrue(AddressUtils.isFastClick())
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        assertFalse(AddressUtils.isFastClick())
        AddressUtils.isLargeScreen(app)
        // ConnectException counts as a network failure but a bare IOException does not;
        // NetworkErrorChecker instead looks at the wrapped cause, here an UnknownHostException.
        assertTrue(AddressUtils.isNetworkException(ConnectException()))
        assertFalse(AddressUtils.isNetworkException(IOException()))
        assertTrue(NetworkErrorChecker.isNetworkError(IOException(java.net.UnknownHostException("h"))))
        assertFalse(NetworkErrorChecker.isNetworkError(IOException()))
        // The test expects the trailing character to be dropped from the three-character name and
        // the two-character name to be returned whole.
        assertEquals("杭州", AddressUtils.trimCityName(app, "杭州市"))
        assertEquals("沙市", AddressUtils.trimCityName(app, "沙市"))
        val city = RpcCity().apply { cityId = 5; name = "杭州市"; lat = 30f; lng = 120f }
        val info = AddressUtils.cityToPoiInfo(city, app)
        assertEquals("杭州", info.city_name)
        assertEquals(5, AddressUtils.poiInfoToCity(info).cityId)
        // A base info with no city data converts to null instead of a city.
        assertNull(AddressUtils.poiInfoToCity(RpcPoiBaseInfo()))
        assertTrue(AddressUtils.isSameCity(city, RpcCity().apply { cityId = 5; name = "杭州市" }))
        assertFalse(AddressUtils.isSameCity(city, null))
        val start = PoiSelectPointPair(poi(1.0, 2.0)).apply { addressType = 1 }
        val end = PoiSelectPointPair(poi(1.0, 2.0)).apply { addressType = 2 }
        // addressType 2 marks a destination and 1 a departure; findDeparturePair finds the
        // departure whatever its position in the list.
        assertTrue(AddressUtils.hasDestinationPair(arrayListOf(start, end)))
        assertSame(start, AddressUtils.findDeparturePair(arrayListOf(end, start)))
        // entranceDepartureConfirmPageType 2 selects the check page.
        assertEquals(EntranceConstants.checkPage, AddressUtils.getEntrancePage(PoiSelectParam<Any, Any>().apply { entranceDepartureConfirmPageType = 2 }))
        assertTrue(AddressUtils.wayPointsToString(arrayListOf(WayPointDataPair())).startsWith("--------WayPointDataPair{"))
        // A list holding a blank city counts as having an empty group, while an empty list does
        // not.
        assertTrue(AddressUtils.hasEmptyGroup(arrayListOf(RpcCity())))
        assertFalse(AddressUtils.hasEmptyGroup(arrayListOf()))
        assertTrue(AddressUtils.isScreenOn(app))
        assertTrue(StatusBarUtils.getStatusBarHeight(app) >= 0)
        StatusBarUtils.setLightStatusBar(Robolectric.buildActivity(com.peltelin.driver.MainActivity::class.java).setup().get())
    }

    @Test
    fun homeAndCompanyFromARecSugAnswer() {
        val recSug = RpcRecSug().apply { home_poi = poi(1.0, 2.0); company_poi = null; search_id = "s9" }
        // Built from an Activity page, the home entry gets type 3, while the same answer built
        // from the plain application Context gets type 0.
        val page = Robolectric.buildActivity(com.sdk.address.fastframe.BaseActivity::class.java).setup().get()
        // company_poi is null, so only the home entry is produced and single() holds.
        val fromPage = CommonAddressUtils.buildCommonAddresses(page, recSug).commonAddresses.single()
        assertEquals("家", fromPage.name)
        assertEquals(3, fromPage.type)
        assertEquals("s9", fromPage.searchId)
        val fromContext = CommonAddressUtils.buildCommonAddresses(TestEnv.app(), recSug).commonAddresses.single()
        assertEquals(0, fromContext.type)
        val common = RpcCommonPoi().apply { displayName = "D"; latitude = 3.0; cityId = 7 }
        // Conversion carries city id and display name both ways; a POI without base_info converts
        // to null.
        val back = CommonAddressUtils.toRpcPoi(common)
        assertEquals(7, back.base_info.city_id)
        assertEquals("D", CommonAddressUtils.toCommonPoi(back).displayName)
        assertNull(CommonAddressUtils.toCommonPoi(RpcPoi()))
    }

    @Test
    fun textImagesThreadsAndUrls() {
        // Each occurrence of the keyword is highlighted, giving two spans because it appears
        // twice.
        val text = TextHighlighter.highlight(Color.RED, "西湖边的西湖", "西湖")
        assertEquals(2, text.getSpans(0, text.length, ForegroundColorSpan::class.java).size)
        assertEquals(2, TextHighlighter.highlight(Color.RED, "ab cd", "a", "d").getSpans(0, 5, ForegroundColorSpan::class.java).size)
        // Keywords are matched literally: "(" and "." are not treated as patterns, so in "a(b a.b
        // axb" spans start only at 0 and 4, and "axb" at 8 is not hit.
        val typed = TextHighlighter.highlight(Color.RED, "a(b a.b axb", "a(b", "a.b")
        assertEquals(listOf(0, 4), typed.getSpans(0, typed.length, ForegroundColorSpan::class.java).map { typed.getSpanStart(it) }.sorted())
        // The resize rule is appended as a query to the given URL, with width 2 and height 3; a
        // null URL gives an empty string.
        assertEquals("u?x-s3-process=image/resize,m_fixed,w_2,h_3", ImageUrlUtils.buildResizedUrl("u", 2, 3))
        assertEquals("", ImageUrlUtils.buildResizedUrl(null, 2, 3))
        // One count per pool; both tasks must finish within five seconds for the await to pass.
        val done = CountDownLatch(2)
        ThreadPools.executeFixed { done.countDown() }
        ThreadPools.executeCached { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(ServerUrls.getCommonUrl().startsWith("https://"))
    }

    @Test
    fun paramHoldersCopyAndTellTheirPois() {
        val param = PoiSelectParam<Any, Any>().apply {
            startPoiAddressPair = PoiSelectPointPair(poi(1.0, 2.0))
            // A POI with no base_info does not count, so hasEndPoi is false while hasStartPoi is
            // true.
            endPoiAddressPair = PoiSelectPointPair(RpcPoi())
        }
        assertTrue(param.hasStartPoi())
        assertFalse(param.hasEndPoi())
        // With no user-info callback and no user id set, getUserId returns an empty string.
        assertEquals("", param.getUserId())
        // copyParam makes a new holder that shares the same point pairs, while copyPair below
        // makes a new pair that still holds a POI.
        val copy = param.copyParam()
        assertNotSame(param, copy)
        assertSame(param.startPoiAddressPair, copy.startPoiAddressPair)
        assertTrue(param.clone() is PoiSelectParam<*, *>)
        val pair = param.startPoiAddressPair.copyPair()
        assertNotSame(param.startPoiAddressPair, pair)
        assertTrue(pair.hasPoi())
        // toString includes the POI's display name, "P" from the poi helper.
        assertTrue(WayPointDataPair(2, true, poi(1.0, 2.0)).toString().contains("RpcPoi{P"))
    }
}
