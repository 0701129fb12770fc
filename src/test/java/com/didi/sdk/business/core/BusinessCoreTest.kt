/*
 * Robolectric tests for config builders, the floating assistant window, broadcast-order recovery,
 * car-status intercepts, dispatch polling and dialogs, and the home page's order-boom views,
 * growth labels, guide dialog, calendar notices and web page. Each test starts from TestEnv.reset
 * and uses TestEnv for toggles, tracked events, a local HTTP server with canned per-path JSON
 * replies, and waits. Network sections stop the server in finally. Dialog checks read the newest
 * AlertDialog through Robolectric shadows. Push-driven checks hand JSON bytes to PushClient or a
 * UnifyReq to DmcPushDispatcher as if they came from the connection.
 */
package com.didi.sdk.business.core

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.hundredseventyninenuzhg.hundredseventyninenuzhg.ToastConfig
import com.didi.sdk.business.api.hundredseventyninenuzhg.hundredseventynineodpovr.DialogConfig
import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventyninenuzhg as BodyType
import com.didi.sdk.business.api.push.DmcPushDispatcher
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.api.serving.ServingInfo
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.api.serving.ServingOrder
import com.didi.sdk.business.core.assistantwindow.api.hundredseventyninenuzhg
import com.didi.sdk.business.core.assistantwindow.hundredseventyninezrbtly_2
import com.didi.sdk.business.core.broadorder.BroadOrderManager
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.store.BroadOrderStore
import com.didi.sdk.business.core.broadorder.util.BroadCacheApollo
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptRequest
import com.didi.sdk.business.core.carstatus.common.CommonInterceptProcessor
import com.didi.sdk.business.core.dispatch.DispatchViewModel
import com.didi.sdk.business.core.dispatch.activity.DispatchWaitActivity
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.core.dispatch.util.DispatchDialogUtils
import com.didi.sdk.business.core.dispatch.util.DispatchOmegaUtil
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.component.widgets.growth_system.GrowthSystemTextLabelView
import com.didi.sdk.business.core.home.component.widgets.sfcguide.SFCGuideDialog
import com.didi.sdk.business.core.home.model.HomeDIndexResponse
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeBoomSpecialChildViewHolder
import com.didi.sdk.business.core.home.orderboom.viewmodel.OrderBoomViewModel
import com.didi.sdk.business.core.home.orderboom.viewmodel.PrivilegeListViewModel
import com.didi.sdk.business.core.home.util.contentIllegal
import com.didi.sdk.business.core.home.util.toCalendarEvent
import com.didi.sdk.business.core.home.web.HHWebFragment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.push.PushClient
import com.didi.onehybrid.container.HybridWebFragment
import com.peltelin.driver.MainActivity
import com.peltelin.driver.TestEnv
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import standin.face.FaceVerifier
import java.util.concurrent.TimeUnit

/** Business core I: assistant window, broadcast orders, car status intercepts, dispatch, home. */
@RunWith(RobolectricTestRunner::class)
class BusinessCoreTest {

    /**
     * Builds MainActivity through setup(), which creates, starts and resumes it, and returns it as
     * a host for dialogs and started activities.
     */
    private fun page() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Reads the title of the newest AlertDialog, so each call checks whatever dialog was shown
     * last.
     */
    private fun dialogTitle() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()

    @Before
    fun setUp() = TestEnv.reset()

    @Test
    fun toastAndDialogConfigsNeedTheApp() {
        assertEquals(TestEnv.app(), ToastConfig.build { app(TestEnv.app()) }.app)
        assertEquals(TestEnv.app(), DialogConfig.build { app(TestEnv.app()) }.app)
        // build without app() throws UninitializedPropertyAccessException, the Kotlin error for
        // reading a lateinit property before it is set.
        assertThrows(UninitializedPropertyAccessException::class.java) { ToastConfig.Builder().build() }
        assertThrows(UninitializedPropertyAccessException::class.java) { DialogConfig.Builder().build() }
    }

    @Test
    fun assistantWindowFollowsTheDriverState() {
        // The facade's state is expected to go 0, 1, 2, 3 as the driver is offline, goes online,
        // opens the dispatch wait page, and then has a serving order.
        val api = hundredseventyninenuzhg.get()!!
        val facade = hundredseventyninezrbtly_2.hundredseventynineodpovr()
        // The test starts offline with no serving order, so the first expected state is 0.
        OnlineStateBusinessServiceProvider.setOnlineState(OnlineStateBusinessServiceProvider.STATE_OFFLINE)
        ServingManager.getInstance().servingConfig.current = null
        api.hundredseventynineedimjij()
        api.hundredseventyninezrbtly()
        assertTrue(api.hundredseventyninegatqutkms())
        assertEquals(0, facade.state)
        OnlineStateBusinessServiceProvider.setOnlineState(OnlineStateBusinessServiceProvider.STATE_ONLINE)
        assertEquals(1, facade.state)
        assertTrue(api.hundredseventynineapjkod())
        // Creating a DispatchWaitActivity is enough to move the state to 2.
        Robolectric.buildActivity(DispatchWaitActivity::class.java).setup()
        assertEquals(2, facade.state)
        // Setting a serving order and making the next call moves the state to 3.
        ServingManager.getInstance().servingConfig.current = ServingInfo(ServingOrder("o1", Long.MAX_VALUE))
        api.hundredseventynineffqdn()
        assertEquals(3, facade.state)
        val shown = mutableListOf<Boolean>()
        // shown collects every value passed to this listener; after the later calls it is expected
        // to hold true and then false.
        api.hundredseventynineodpovr(com.didi.sdk.business.core.assistantwindow.api.hundredseventynineodpovr.hundredseventynineodpovr_2 { shown += it })
        // Overlay permission is granted only after the first listener is registered; the query
        // that follows is expected to report true, and the next call turns it false.
        ShadowSettings.setCanDrawOverlays(true)
        api.hundredseventynineodpovr(hundredseventyninenuzhg.hundredseventynineodpovr_2 { })
        assertTrue(api.hundredseventynineodpovr())
        api.hundredseventyninenuzhg { }
        assertFalse(api.hundredseventynineodpovr())
        assertEquals(listOf(true, false), shown)
        // Restores the offline state with no serving order, matching how this test began.
        api.hundredseventynineedimjij()
        ServingManager.getInstance().servingConfig.current = null
        OnlineStateBusinessServiceProvider.setOnlineState(OnlineStateBusinessServiceProvider.STATE_OFFLINE)
    }

    @Test
    fun broadcastOrderRecoveryOnReturnToTheForeground() {
        // cache_expire_time_second is given in seconds and read back in milliseconds: 60 × 1000 =
        // 60 000.
        TestEnv.toggle("kfdriver_broadorder_cache", true, mapOf("cache_expire_time_second" to 60))
        assertEquals(60_000L, BroadCacheApollo.getCacheExpireTimeMs())
        // With only the cache toggle set, result tracking stays off.
        assertFalse(BroadOrderResultApollo.allowTrack())
        val results = mutableListOf<String>()
        val listener = object : BroadOrderManager.Listener {
            override fun onStriveResult(result: BroadOrderStriveResult) { results += "cancel:" + result.orderId }
            override fun onRecover(order: ServingOrder) { results += "recover:" + order.orderId }
        }
        val manager = BroadOrderManager.instance().apply { addListener(listener) }
        // Creates and resumes MainActivity, lets one second of main-looper time pass, then tears
        // the page down; the recovery check is expected to run within that second.
        fun returnToForeground() {
            val page = Robolectric.buildActivity(MainActivity::class.java).setup()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            page.pause().stop().destroy()
        }
        fun newOrder(oid: String) = PushClient.getClient().onMessage(MsgType.kMsgTypeAppPushMessageReq.value,
            """{"type":${PushMessageType.kPushMessageTypeDriverNewOrderComingReq.value},"payload":{"oid":"$oid"}}""".toByteArray())
        // b1 arrives while entries live 60 s, so on return it is recovered; after the expiry is
        // set to 0, b2 is already stale on return and is reported as a strive result instead.
        newOrder("b1")
        returnToForeground()
        TestEnv.toggle("kfdriver_broadorder_cache", true, mapOf("cache_expire_time_second" to 0))
        newOrder("b2")
        returnToForeground()
        // With a serving order present, the return to the foreground puts it on the serving
        // recovery queue and saves it in BroadOrderStore instead of notifying listeners, so
        // results keeps just two entries.
        ServingManager.getInstance().servingConfig.current = ServingInfo(ServingOrder("s1", Long.MAX_VALUE))
        returnToForeground()
        ServingManager.getInstance().servingConfig.current = null
        assertEquals(listOf("recover:b1", "cancel:b2"), results)
        assertEquals("s1", ServingManager.getInstance().recoveryQueue.poll()!!.orderId)
        assertTrue(BroadOrderStore.isSaved("s1"))
        manager.removeListener(listener)
    }

    @Test
    fun interceptsByModelType() {
        // no page is open yet: the face check needs none
        val verified = mutableListOf<Boolean>()
        // With the face-verify callback, the first check runs before any next result is set and
        // reports false; after setNextResult(true) the second reports true.
        val face = InterceptModel().apply { type = 5; otherData = InterceptModel.OtherData() }
        val callback = object : IDiFaceVerifyResultCallback { override fun onResult(success: Boolean) { verified += success } }
        CommonInterceptProcessor.handleIntercept(InterceptRequest.Builder().setCallback(callback).build(face))
        FaceVerifier.setNextResult(true)
        CommonInterceptProcessor.handleIntercept(InterceptRequest.Builder().setCallback(callback).build(face))
        FaceVerifier.setNextResult(false)
        assertEquals(listOf(false, true), verified)
        val page = page()
        // Through CarStatusManager.intercept this model shows its DialogInfo as an AlertDialog and
        // is expected to set windowStyle to 1 on that same DialogInfo object.
        val dialog = InterceptModel().apply { type = 1; dialogInfo = DialogServiceProvider.DialogInfo().apply { title = "Blocked" } }
        assertTrue(CarStatusManager.getInstance().intercept(InterceptRequest.Builder().build(dialog)))
        assertEquals("Blocked", dialogTitle())
        assertEquals(1, dialog.dialogInfo.windowStyle)
        // This model is expected to start an activity whose data is interruptUrl, read back from
        // the page built above.
        val h5 = InterceptModel().apply { type = 4; otherData = InterceptModel.OtherData().apply { interruptUrl = "https://h5.example/x" } }
        assertTrue(CommonInterceptProcessor.handleIntercept(InterceptRequest.Builder().build(h5)))
        assertEquals("https://h5.example/x", shadowOf(page).nextStartedActivity.dataString)
        // A model with only its type set still returns true and shows a dialog titled for
        // microphone permission.
        assertTrue(CommonInterceptProcessor.handleIntercept(InterceptRequest.Builder().build(InterceptModel().apply { type = 7 })))
        assertEquals("Microphone permission", dialogTitle())
        // A null request is reported as not handled.
        assertFalse(CommonInterceptProcessor.handleIntercept(null))
    }

    @Test
    fun dispatchDetailPollingArrivalAndDialogs() {
        val server = TestEnv.server()
        try {
            val model = DispatchViewModel()
            // The reply's delaySeconds of 2 sets the wait before the next poll; the scene argument
            // 3 is sent as the string "3".
            server.answer("dDispatchDetail", """{"errno":0,"data":{"dispatchId":"d1","delaySeconds":2}}""")
            model.getPollDispatchDetailData("d1", 3)
            TestEnv.await { model.dispatchData.value != null }
            assertEquals("3", server.last("dDispatchDetail")!!.params["scene"])
            // Advancing the main looper by the 2 s delay triggers the second poll, so the server
            // sees 2 requests.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            TestEnv.await { server.requests().count { it.path == "dDispatchDetail" } == 2 }
            model.stopPollDispatchDetail()
            // stopped while a request is in flight: its answer polls no more
            val before = model.dispatchData.value
            // Restarting and stopping at once sends one more request (the third). Its answer still
            // replaces dispatchData with a new object, hence !==, but after 2 s more the count
            // stays 3, not 4.
            model.getPollDispatchDetailData("d1", 3)
            model.stopPollDispatchDetail()
            TestEnv.await { model.dispatchData.value !== before }
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            // The short sleep gives a late request time to reach the server before the count is
            // taken.
            Thread.sleep(300)
            assertEquals(3, server.requests().count { it.path == "dDispatchDetail" })
            val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            server.answer("dDispatchArrived", """{"errno":0}""")
            // A plain arrived reply together with PopInfo leads to DispatchWaitActivity being
            // started with the dispatch id; building it from that intent yields dispatchId d1.
            model.requestDispatchArrived("d1", page, DispatchDmcData.PopInfo().apply { content = "red" })
            TestEnv.await { shadowOf(page).peekNextStartedActivity() != null }
            val wait = shadowOf(page).nextStartedActivity
            assertEquals(DispatchWaitActivity::class.java.name, wait.component!!.className)
            val waitPage = Robolectric.buildActivity(DispatchWaitActivity::class.java, wait).setup().get()
            assertEquals("d1", waitPage.dispatchId)
            // When the reply carries dialogInfo, an AlertDialog with its title is shown; the await
            // polls until the newest dialog has that title.
            server.answer("dDispatchArrived", """{"errno":0,"data":{"dialogInfo":{"title":"Hooked"}}}""")
            model.requestDispatchArrived("d1", Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
            TestEnv.await { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title == "Hooked" } == true }
        } finally {
            server.stop()
        }
        // exceptionInfo is itself a JSON string, and getDmcHookInfo reads hookInfo out of it.
        val body = DispatchDmcData.Data().apply { exceptionInfo = """{"hookInfo":{"title":"Dmc"}}""" }
        val msg = DmcMsg(1, com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr.hundredseventynineodpovr_2<DispatchDmcData.Data>(
            org.json.JSONObject(com.google.gson.Gson().toJson(body)), object : BodyType<DispatchDmcData.Data>() {}))
        val hook = DispatchDialogUtils.getDmcHookInfo(msg)!!
        assertEquals("Dmc", hook.title)
        // The hook carries no buttons, so showCommonDialog is expected to add exactly one with the
        // fixed text asserted next.
        DispatchDialogUtils.showCommonDialog(page(), hook)
        assertEquals("知道了", hook.button.single().text)
        // Even with null trailing arguments the event records is_filter, expected here as 0.
        DispatchOmegaUtil.hh_receive_msg_sw("d1", 2, 0, null, null)
        assertEquals(0, TestEnv.events("hh_receive_msg_sw").single().params["is_filter"])
    }

    @Test
    fun orderBoomRequestsViewsAndGuide() {
        val server = TestEnv.server()
        try {
            // Canned replies for the chart, list and notice requests are registered before any
            // request is made.
            server.answer("dOrderBoom", """{"errno":0,"data":{"boomDate":"2026-12-13"}}""")
            server.answer("dOrderBoomPrivilege", """{"errno":0,"data":{"items":[{"title":"Night"}]}}""")
            server.answer("dOrderBoomNotice", """{"errno":0}""")
            val chart = OrderBoomViewModel()
            chart.requestPrivilegeChart()
            TestEnv.await { chart.privilegeCharData.value != null }
            assertEquals("2026-12-13", chart.privilegeCharData.value!!.boomDate)
            val list = PrivilegeListViewModel()
            list.requestPrivilegeList("2026-12-13", "night")
            TestEnv.await { list.privilegeData.value != null }
            assertEquals("Night", list.privilegeData.value!!.items!![0].title)
            var notice: BaseNetResponse? = null
            runBlocking {
                // requestAddNotice sends its second argument as boom_range and reports through the
                // callback, so notice is awaited after runBlocking returns.
                OrderBoomBiz().requestAddNotice("2026-12-13", "night", object : NetRequestCallback<BaseNetResponse> {
                    override fun onReceiveResponse(commandId: String?, result: BaseNetResponse?) { notice = result }
                    override fun onReceiveError(commandId: String?, errorResponse: BaseNetResponse?) {}
                })
            }
            TestEnv.await { notice != null }
            assertEquals("night", server.last("dOrderBoomNotice")!!.params["boom_range"])
        } finally {
            server.stop()
        }
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = host.get()
        val clicked = mutableListOf<String?>()
        // The binder's click callback receives the bound item, and its title is recorded.
        val binder = PrivilegeBoomSpecialChildViewHolder { clicked += it.title }
        val item = PrivilegeListResponse.PrivilegeData.PrivilegeChildItem().apply {
            title = "Night"; tagTexts = listOf("a", "b"); jumpUrl = "https://h5.example/boom"
        }
        val adapter = me.drakeet.multitype.MultiTypeAdapter(listOf(item)).apply {
            register(PrivilegeListResponse.PrivilegeData.PrivilegeChildItem::class.java, binder)
        }
        // RecyclerView creates and binds holders only after measure and layout, so laying it out
        // at 500 × 500 makes position 0 available to findViewHolderForAdapterPosition.
        val list = androidx.recyclerview.widget.RecyclerView(page).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(page)
            this.adapter = adapter
            measure(android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY))
            layout(0, 0, 500, 500)
        }
        val holder = list.findViewHolderForAdapterPosition(0) as PrivilegeBoomSpecialChildViewHolder.ViewHolder
        // Two tag texts are expected to give two child views in the container.
        assertEquals(2, holder.binding.containerLayout.childCount)
        // One click both calls the binder callback with the item and starts an activity for
        // jumpUrl.
        holder.binding.root.performClick()
        assertEquals(listOf("Night"), clicked)
        assertEquals("https://h5.example/boom", shadowOf(page).nextStartedActivity.dataString)
        val labels = GrowthSystemTextLabelView(page)
        // With current stage index 1, labels up to and including that index get one color and
        // later ones another: L1 and L2 get 0xFF683920, and L3 gets 0xFF967665.
        labels.setStageLabels(listOf("L1", "L2", "L3").map {
            HomeDIndexResponse.Data.GrowthCenter.GrowthLevelInfo.GrowthLevelProgress.GrowthLevel(it)
        }, 1)
        assertEquals(listOf(0xFF683920.toInt(), 0xFF683920.toInt(), 0xFF967665.toInt()),
            (0..2).map { (labels.getChildAt(it) as TextView).currentTextColor })
        var known = false
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener { override fun onClickIKnown() { known = true } })
        TestEnv.idle()
        val guide = ShadowDialog.getLatestDialog()
        val button = guide.findViewById<TextView>(com.didi.sdk.business.core.home.R.id.known_button)!!
        // The known button must lie fully on screen: its top plus its height may not pass the
        // display height.
        val position = IntArray(2).also { button.getLocationOnScreen(it) }
        assertTrue(button.height > 0 && position[1] + button.height <= button.resources.displayMetrics.heightPixels)
        // The click is expected to call onClickIKnown and dismiss the guide.
        button.performClick()
        assertTrue(known)
        assertFalse(guide.isShowing)
        // A second guide is shown and the host is recreated; the guide is expected among the new
        // activity's fragments, so it is held by the fragment manager and survives recreation.
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener { override fun onClickIKnown() {} })
        TestEnv.idle()
        host.recreate()
        assertTrue(host.get().supportFragmentManager.fragments.any { it is SFCGuideDialog })
    }

    @Test
    fun homeCentreDialogCalendarAndWebPage() {
        // A page is built first to host the dialog that the push shows.
        page()
        // msg_body is JSON whose msgJson field is itself a JSON string with title and content;
        // dispatching it is expected to show an AlertDialog with those texts.
        val req = UnifyReq().apply {
            msg_type = "991003"
            msg_body = com.google.gson.Gson().toJson(mapOf("msgJson" to """{"title":"Holiday","content":"Closed on Monday"}"""))
        }
        DmcPushDispatcher.getInstance().dispatch(req)
        assertEquals("Holiday", dialogTitle())
        assertEquals("Closed on Monday", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Times in seconds become milliseconds: start 1 700 000 000 s gives 1 700 000 000 000 ms,
        // end is start + 3600 s, or 1 700 003 600 000 ms, and advanceTime 600 s gives 10 reminder
        // minutes.
        val event = CalendarNoticeInfo().apply { title = "Boom"; startTime = 1_700_000_000; duration = 3600; advanceTime = 600 }.toCalendarEvent()!!
        assertEquals(1_700_000_000_000L, event.startTime)
        assertEquals(1_700_003_600_000L, event.endTime)
        assertEquals(10, event.reminderMinutes)
        // Info with nothing set gives no calendar event.
        assertNull(CalendarNoticeInfo().toCalendarEvent())
        val host = page()
        // HHWebFragment is expected to host one HybridWebFragment child with the given url;
        // executePendingTransactions runs the child's pending commit before the lookup.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HHWebFragment.newInstance("https://h5.example/web", false)).commitNow()
        val web = host.supportFragmentManager.fragments.first { it is HHWebFragment }
        web.childFragmentManager.executePendingTransactions()
        assertEquals("https://h5.example/web", (web.childFragmentManager.fragments.single() as HybridWebFragment).url)
        // A title-bar height change is expected to be applied as the height of the web page's
        // header view.
        HomeContainerManager.getInstance().notifyTitleBarHeightChanged(88)
        assertEquals(88, web.requireView().findViewById<android.view.View>(com.didi.sdk.business.core.home.R.id.header)!!.layoutParams.height)
        // contentIllegal is true for null, for "[]" and for the literal "null" string, and false
        // for ordinary text such as "ok".
        assertTrue(null.contentIllegal() && "[]".contentIllegal() && "null".contentIllegal())
        assertFalse("ok".contentIllegal())
    }
}
