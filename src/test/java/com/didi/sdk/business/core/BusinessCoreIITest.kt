/*
 * Robolectric tests that drive the location report, mode settings, message centre, order selector,
 * safety, settings and SFC code through TestEnv. TestEnv supplies feature toggles, recorded
 * tracking events, a local HTTP server and waits for background work. Network tests register
 * canned JSON replies per path, fire requests, and poll with TestEnv.await until a callback or
 * LiveData value arrives. They then check both the parsed result and the last recorded request,
 * and stop the server in finally so a failed assertion does not leave it running. Push tests hand
 * JSON bytes to PushClient as if they came from the connection, and UI tests build MainActivity
 * and read its views.
 */
package com.didi.sdk.business.core

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.home.api.HomeApi
import com.didi.sdk.business.core.locationreport.utils.LocationReportTrackUtil
import com.didi.sdk.business.core.modesettings.api.hundredseventynineodpovr.ModeRefreshError
import com.didi.sdk.business.core.modesettings.dest.hundredseventynineodpovr.InterceptDialogWithCheckBox
import com.didi.sdk.business.core.modesettings.model.CountyH5BridgeInfo
import com.didi.sdk.business.core.msg.api.config.Holder
import com.didi.sdk.business.core.msg.api.config.IBusinessFunction
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.config.IMsgData
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.business.core.msg.msghandle.RegisterPushControlApollo
import com.didi.sdk.business.core.msg.util.HHMsgOmegaUtil
import com.didi.sdk.business.core.orderselector.FlavorConfig
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.setting.util.PageOmegaControlApollo
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.PreCancelTravelCoroutine
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.SFCChooseOrderViewModel
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.SfcChooseOrderPageCoroutine
import com.didi.sdk.business.core.sfc.home.api.CheckStriveOrderCoroutine
import com.didi.sdk.business.core.sfc.home.api.CheckTravelStatusCoroutine
import com.didi.sdk.business.core.sfc.home.api.GetBusinessAreaCoroutine
import com.didi.sdk.business.core.sfc.home.api.GetTravelListCoroutine
import com.didi.sdk.business.core.sfc.home.api.PublishTravelCoroutine
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.business.core.sfc.home.util.push.SFCTravelPushManager
import com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.hundredseventyninenuzhg.TravelCancelModel
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.Callback
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.push.PushClient
import com.peltelin.driver.MainActivity
import com.peltelin.driver.TestEnv
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.util.Base64

/** Business core II: location report, mode settings, message centre, order selector, safety, settings, SFC. */
@RunWith(RobolectricTestRunner::class)
class BusinessCoreIITest {

    /**
     * Records whichever of the two Callback methods fires, so a test can wait on done() and then
     * read either the parsed result or the error; each use site creates it as an anonymous
     * subclass of a concrete type.
     */
    private open class Answer<T> : Callback<T> {
        var result: T? = null
        var error: BaseNetResponse? = null
        override fun onReceiveResponse(commandId: String?, result: T) { this.result = result }
        override fun onReceiveError(commandId: String?, errorResponse: BaseNetResponse?) { error = errorResponse }
        /**
         * True once either a result or an error has been stored; a response delivered with a null
         * result leaves this false, so an await on it keeps polling.
         */
        fun done() = result != null || error != null
    }

    /**
     * Runs TestEnv.reset before every test; tests that switch a toggle on or register a listener
     * also undo it themselves before they end.
     */
    @Before
    fun setUp() = TestEnv.reset()

    @Test
    fun locationReportFailuresAreTrackedEveryNth() {
        // With a count-down of 3, only every third error is tracked, so five errors give one event
        // (at the third) and leave the counter at 5.
        TestEnv.toggle("kfdriver_mixing_err_report", true, mapOf("loc_report_err_count_down" to 3))
        LocationReportTrackUtil.resetLocReportErrCount()
        repeat(5) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY) }
        assertEquals(1, TestEnv.events("tech_loc_report_fail").size)
        // Without this reset the counter would stand at 5, and the next error, the sixth, would
        // fire a second event; after the reset two errors stay below 3, so the total is still 1.
        LocationReportTrackUtil.resetLocReportErrCount()
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY)
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY)
        assertEquals(1, TestEnv.events("tech_loc_report_fail").size)
        // Switched off again so later tests do not see the error-report toggle on.
        TestEnv.toggle("kfdriver_mixing_err_report", false)
    }

    @Test
    fun modeSettingsPieces() {
        assertEquals("网络请求异常", ModeRefreshError.convertToMsg(ModeRefreshError.HTTP_ERROR))
        // An unknown code, here 9, falls through to the fallback text, while HTTP_ERROR on the
        // line above maps to its own fixed text.
        assertEquals("其他异常", ModeRefreshError.convertToMsg(9))
        val info = DialogServiceProvider.DialogInfo().apply {
            title = "Counties"
            button = mutableListOf(DialogServiceProvider.DialogInfo.DialogButtonInfo().apply { text = "OK" })
        }
        var initialised = false
        // The init callback is set before show(), so the flag can record the view-init call that
        // happens while the dialog is shown and idled.
        val dialog = InterceptDialogWithCheckBox(info).apply {
            setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
                override fun onViewInit(dialog: InterceptDialogWithCheckBox) { initialised = true }
            })
        }
        // show needs the FragmentManager of a started activity, and TestEnv.idle lets the queued
        // fragment work run before the view is inspected.
        dialog.show(Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager, "d")
        TestEnv.idle()
        assertTrue(initialised)
        // The root is expected to be a LinearLayout whose third child is the button row; its first
        // TextView carries the text of the first DialogButtonInfo.
        val root = dialog.requireView() as LinearLayout
        assertEquals("OK", ((root.getChildAt(2) as LinearLayout).getChildAt(0) as TextView).text)
        // The county_order_info object in the bridge JSON is expected to land in chooseCountyInfo,
        // with countyIds parsed as a list of Ints.
        val bridge = com.google.gson.Gson().fromJson("""{"county_order_info":{"countyIds":[1,2],"title":"t"}}""", CountyH5BridgeInfo::class.java)
        assertEquals(listOf(1, 2), bridge.chooseCountyInfo!!.countyIds)
    }

    @Test
    fun messageCentreConfigAndTracking() {
        val business = object : IBusinessFunction { override fun openLink(url: String) {} }
        val data = object : IMsgData {
            override fun createData(tabType: Int, pageNo: Int, pageSize: Int, callback: NetRequestCallback<PagerInfo>) {}
        }
        val cards = object : ICardFactory {
            override fun createCard(parent: ViewGroup, viewType: Int, callBack: ICardFactory.ViewHolderCallBack): Holder? = null
        }
        // The assertion compares by identity, so the built config must hold the exact instances
        // handed to the builder block.
        val config = MsgCenterConfig.build { businessFunction(business); msgData(data); cardFactory(cards) }
        assertTrue(config.businessFunction === business && config.msgData === data && config.cardFactory === cards)
        // With a null second argument the event still carries the page value, and
        // statistics_content is left out of the params entirely rather than sent as null.
        HHMsgOmegaUtil.trackMsgItemSw("msg", null)
        val params = TestEnv.events("hh_msg_item_sw").single().params
        assertEquals("msg", params["page"])
        assertFalse(params.containsKey("statistics_content"))
    }

    @Test
    fun storedTogglesAndTabs() {
        // The control value is expected to stay the same after the toggle changes, while the new
        // toggle value is written to the register_push_switch storage under REGISTER_PUSH_PARAM.
        val before = RegisterPushControlApollo.getRegisterPushParamControl()
        TestEnv.toggle("hhdriver_register_push_switch", true)
        assertEquals(before, RegisterPushControlApollo.getRegisterPushParamControl())
        assertTrue(com.didi.sdk.business.api.StorageApi.getInstance().getStorage("register_push_switch").getBoolean("REGISTER_PUSH_PARAM", false))
        // stored by an earlier run; read once, when first used (only this test uses it)
        val omega = com.didi.sdk.business.api.StorageApi.getInstance().getStorage("page_omega_control")
        // Writing true before pageOmegaControl is first read makes that first read return true.
        omega.putBoolean("PAGE_OMEGA_CONTROL", true)
        assertTrue(PageOmegaControlApollo.pageOmegaControl)
        // Turning the toggle off updates the stored flag, but the value already read stays true.
        TestEnv.toggle("hhdriver_page_omega_control", false)
        assertFalse(omega.getBoolean("PAGE_OMEGA_CONTROL", true))
        assertTrue(PageOmegaControlApollo.pageOmegaControl)
        // FlavorConfig is expected to offer exactly one tab, HH_SELECTOR.
        assertEquals(listOf(OrderTabType.HH_SELECTOR), FlavorConfig.getTabs())
    }

    @Test
    fun safetyUploadPostsBase64Json() {
        val server = TestEnv.server()
        try {
            // The reply is registered before upload, so the first request already gets errno 0.
            server.answer("safety/device/report", """{"errno":0}""")
            UploadDeviceMsgManager.upload("t1", ReportMsg("root", mapOf("k" to "v"), 1))
            TestEnv.await { server.last("safety/device/report") != null }
            // The request body is JSON whose param field holds the report JSON in Base64 with
            // NO_WRAP; decoding it gives the ReportMsg fields, with its first constructor argument
            // under type.
            val param = JSONObject(server.last("safety/device/report")!!.body).getString("param")
            val json = JSONObject(String(Base64.decode(param, Base64.NO_WRAP)))
            assertEquals("root", json.getString("type"))
            // The success log is written only after the response arrives, so it needs its own
            // wait; the message is the tag passed to upload followed by ", upload success".
            TestEnv.await { org.robolectric.shadows.ShadowLog.getLogsForTag("SafetyCollect").isNotEmpty() }
            assertEquals("t1, upload success", org.robolectric.shadows.ShadowLog.getLogsForTag("SafetyCollect").last().msg)
        } finally {
            server.stop()
        }
    }

    @Test
    fun sfcRequestsAndChooseOrderPage() {
        val server = TestEnv.server()
        try {
            server.answer("dCheckStriveOrder", """{"errno":0}""")
            server.answer("dCheckTravelStatus", """{"errno":0,"data":{"status":2}}""")
            server.answer("dBusinessArea", """{"errno":0,"data":{"areas":["a"]}}""")
            server.answer("dGetTravelList", """{"errno":0,"data":{"travels":["t1"]}}""")
            server.answer("dPublishTravel", """{"errno":0,"data":{"travelId":"t9"}}""")
            // One Answer per request; each coroutine object is started with () and reports through
            // its callback.
            val strive = object : Answer<BaseNetResponse>() {}
            val status = object : Answer<CheckTravelStatusResponse>() {}
            val area = object : Answer<SFCBusinessAreaResponse>() {}
            val travels = object : Answer<SFCTravelResponse>() {}
            val publish = object : Answer<SFCPublishTravelResponse>() {}
            // The five requests are fired back to back and may finish in any order, so a single
            // await checks that all five are done.
            CheckStriveOrderCoroutine("o1", strive)()
            CheckTravelStatusCoroutine("t1", status)()
            GetBusinessAreaCoroutine(mapOf("x" to 1), area)()
            GetTravelListCoroutine(travels)()
            PublishTravelCoroutine(mapOf("seats" to 2), publish)()
            TestEnv.await { listOf(strive, status, area, travels, publish).all { it.done() } }
            assertEquals(2, status.result!!.data!!.status)
            assertEquals("t9", publish.result!!.data!!.travelId)
            // Constructor arguments become request params: the travel id goes under travel_id, and
            // map entries go under their keys with values as strings, so seats 2 arrives as "2".
            assertEquals("t1", server.last("dCheckTravelStatus")!!.params["travel_id"])
            assertEquals("2", server.last("dPublishTravel")!!.params["seats"])

            // The choose-order coroutines report into this view model's LiveData rather than
            // through a callback.
            val model = SFCChooseOrderViewModel()
            server.answer("dChooseOrderPage", """{"errno":0,"data":{"travelId":"t1","orders":["o1"]}}""")
            // The test still awaits the page LiveData after invoke returns before it checks
            // anything.
            runBlocking { SfcChooseOrderPageCoroutine("t1", model).invoke() }
            TestEnv.await { model.chooseOrderPage.value != null }
            // loading is expected back to false once the page data has arrived.
            assertEquals(false, model.loading.value)
            server.answer("dPreCancelTravel", """{"errno":0}""")
            runBlocking { PreCancelTravelCoroutine("t1", model).invoke() }
            TestEnv.await { model.preCancelled.value != null }
            assertTrue(model.preCancelled.value!!)
        } finally {
            server.stop()
        }
        val model = SFCChooseOrderViewModel()
        // An unreachable host makes the request fail; the expected outcome is loading set back to
        // false and no page data.
        com.didi.sdk.business.api.RequestEnvService.getInstance().setHost("http://127.0.0.1:1/")
        runBlocking { SfcChooseOrderPageCoroutine("t1", model).invoke() }
        // The wait is on loading, not on the page, because on failure the page value stays null.
        TestEnv.await { model.loading.value != null }
        assertEquals(false, model.loading.value)
        assertNull(model.chooseOrderPage.value)
    }

    @Test
    fun sfcPushesReachRegisteredListenersOnce() {
        val got = mutableListOf<String>()
        val listener = object : SFCTravelPushManager.OnTravelPushListener {
            override fun onReceiveOrderPaid(model: OrderPaidModel) { got += "paid:" + model.orderId }
            override fun onReceiveOrderCancel(model: OrderCancelModel) { got += "cancel:" + model.orderId }
            override fun onReceiveTravelCancel(model: TravelCancelModel) { got += "travel:" + model.travelId }
        }
        // This listener overrides nothing, which compiles only because the interface methods have
        // default bodies; it shows that a no-op listener does not disturb delivery to the first.
        val second = object : SFCTravelPushManager.OnTravelPushListener {}
        SFCTravelPushManager.registerListener(listener)
        SFCTravelPushManager.registerListener(second)
        // Wraps a payload in the app-push envelope: type is the push type's numeric value, payload
        // is the raw JSON, and the bytes are sent under the app push message request type.
        fun push(type: PushMessageType, body: String) =
            PushClient.getClient().onMessage(MsgType.kMsgTypeAppPushMessageReq.value, """{"type":${type.value},"payload":$body}""".toByteArray())
        push(PushMessageType.kPushMessageTypeSfcOrderPaidReq, """{"orderId":"o1"}""")
        push(PushMessageType.kPushMessageTypeSfcOrderCancelledReq, """{"orderId":"o2"}""")
        push(PushMessageType.kPushMessageTypeSfcTravelCancelledReq, """{"travelId":"t3"}""")
        // Each push is expected to reach the listener exactly once and in the order sent, after
        // the main looper idles.
        TestEnv.idle()
        assertEquals(listOf("paid:o1", "cancel:o2", "travel:t3"), got)
        // With both listeners removed, the fourth push must not reach the list, so its size stays
        // 3.
        SFCTravelPushManager.unregisterListener(second)
        SFCTravelPushManager.unregisterListener(listener)
        push(PushMessageType.kPushMessageTypeSfcOrderPaidReq, """{"orderId":"o4"}""")
        TestEnv.idle()
        assertEquals(3, got.size)
    }

    @Test
    fun sfcUnavailablePageShowsTheEmptyMessage() {
        // The container data is set before the fragment is added, so the empty-info text is in
        // place when the view is built.
        HomeApi.getInstance().setContainerData(HomeApi.ContainerData(HomeApi.ContainerData.EmptyInfo("No rides here")))
        val page = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its view exists before the lookup below.
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, SFCUnavailableFragment.newInstance()).commitNow()
        TestEnv.idle()
        val message = page.findViewById<TextView>(com.didi.sdk.business.core.sfc.R.id.message)!!
        assertEquals("No rides here", message.text)
    }
}
