package com.peltelin.driver.app

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.common.map.MapVendor
import com.didi.common.orientation.OrientationManager
import com.didi.common.vendor.MapVendorHelper
import com.didi.sdk.audiorecorder.AudioRecorder
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.push.PushClient
import com.google.gson.Gson
import com.didi.sdk.foundation.tools.BroadcastUtils
import com.didi.sdk.business.api.CityHelper
import com.didi.security.onesdk.OneSdkAudio
import com.peltelin.driver.MainActivity
import com.peltelin.driver.TestEnv
import com.peltelin.driver.app.third.audiorecorder.AudioRecordServingCacheManager
import com.peltelin.driver.app.third.audiorecorder.PermissionTipsCardView
import com.peltelin.driver.message.holder.ImageHolder
import com.peltelin.driver.message.holder.ServiceNoticeHolder
import com.peltelin.driver.message.holder.SpeakerHolder
import com.peltelin.driver.message.holder.TextHolder
import com.peltelin.driver.order_serving.OmegaManager
import com.peltelin.driver.order_serving.carpool.util.ServingInterceptUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.DrunkReportHelper
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import com.peltelin.driver.order_serving.serving.component.drunkwake.model.DrunkWakeBiz
import com.peltelin.driver.order_serving.serving.component.drunkwake.model.DrunkWakeInfo
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.PassengerCardTopPresenter
import com.peltelin.driver.order_serving.serving.component.passengerinfo.view.PassengerCardTopViewLayout
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.scenecard.view.SceneCardView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager
import com.peltelin.driver.order_serving.serving.util.EndChargeDelayBehaviorMonitor
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse
import com.peltelin.driver.order_serving.traveldetail.view.TravelDetailTipView
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateUtil
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantOmegaUtil
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView
import com.xiaoju.didispeech.client.DriverSpeechServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.io.File
import java.time.Duration

/** App module: serving recording, message cards, grey style, order serving, voice assistant, exit, orientation. */
@RunWith(RobolectricTestRunner::class)
class AppModuleTest {
    /**
     * Clears toggles and recorded events before every test.
     */
    @Before
    fun setUp() = TestEnv.reset()

    /**
     * The destination 39.9,116.4 is where the end-charge test puts the driver, and
     * mEndChargeMonitor 1 is the flag that test sets to 0 to get no monitor.
     */
    private fun order(id: String) = NOrderInfo().apply { mOrderId = id; mToLat = 39.9; mToLng = 116.4; mEndChargeMonitor = 1 }

    /**
     * Registers a receiver for the given actions through BroadcastUtils and returns the list it
     * appends to, so tests can poll its size.
     */
    private fun received(vararg actions: String): MutableList<Intent> {
        val got = mutableListOf<Intent>()
        BroadcastUtils.register(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                got += intent
            }
        }, *actions)
        return got
    }

    @Test
    fun servingRecordingRecordsUploadsAndWaitsForOtherRecorder() {
        val server = TestEnv.server()
        try {
            server.answer("uploadServingRecord", """{"errno":0,"url":"https://a.example/r1"}""")
            shadowOf(TestEnv.app()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // With the microphone granted and this toggle on, updating the order must record one
            // tech_voice_collect_check event.
            TestEnv.toggle("hhdriver_voice_collect_check_logic_control", true)
            // While OneSdkAudio reports that it is recording, the update for order r1 must not
            // start AudioRecorder; clearing that flag must start it.
            OneSdkAudio.setRecording(true)
            AudioRecordServingCacheManager.update(order("r1"), 0)
            assertFalse(AudioRecorder.getInstance().isRecording)
            assertEquals(1, TestEnv.events("tech_voice_collect_check").size)
            OneSdkAudio.setRecording(false)
            assertTrue(AudioRecorder.getInstance().isRecording)
            // The three bytes fed must end up in a file of exactly 3 bytes, named with an r1_
            // prefix, under hh_audio_dir.
            AudioRecorder.getInstance().feed(byteArrayOf(1, 2, 3))
            var url: String? = null
            // Stopping the record uploads it; the upload must send r1 as order_id, and the
            // callback's URL is what the await waits for.
            AudioRecordManager.instance().stopRecord(object : BizAudioUploader.UploadCallback {
                override fun onSuccess(response: BizAudioUploader.UploadResponse) { url = response.url }
                override fun onFail() {}
            })
            TestEnv.await { url != null }
            assertEquals("r1", server.last("uploadServingRecord").params["order_id"])
            val file = File(TestEnv.app().filesDir, "hh_audio_dir").listFiles()!!.single { it.name.startsWith("r1_") }
            assertEquals(3L, file.length())
        } finally {
            server.stop()
        }
    }

    @Test
    fun permissionCardIsTheCardAndIsReused() {
        val page = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = PermissionTipsCardView(page)
        card.setContent("Allow the microphone")
        val view = card.getView()!!
        assertEquals(com.didi.sdk.foundation.permission.R.id.permissionTips, view.id)
        assertEquals("Allow the microphone", view.findViewById<TextView>(com.didi.sdk.foundation.permission.R.id.permissionTipsContentView)!!.text)
        assertSame(view, card.getView())
    }

    @Test
    fun recordContentPushUpdatesOrderCache() {
        // A push of msg_type 991004 whose body holds orderId and content must store the content in
        // the order cache under that order id; the request is encoded with Gson and passed to
        // PushClient as a DMC push message.
        val req = UnifyReq().apply {
            msg_type = "991004"
            msg_body = """{"orderId":"p1","content":"record on"}"""
        }
        PushClient.getClient().onMessage(MsgType.kMsgTypeDmcPushMessageReq.value, Gson().toJson(req).toByteArray())
        assertEquals("record on", OrderCacheManager.getInstance().get("p1"))
    }

    @Test
    fun messageCardsAndSpeechGate() {
        val parent = FrameLayout(TestEnv.app())
        val callBack = object : ICardFactory.ViewHolderCallBack {
            override fun updateMsgCount(msgCount: com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg) {}
        }
        val factory = MsgCenterConfig.current!!.cardFactory!!
        // Card types 0 to 3 give image, text, speaker and service-notice holders; type 9 gives
        // null.
        assertTrue(factory.createCard(parent, 0, callBack) is ImageHolder)
        assertTrue(factory.createCard(parent, 1, callBack) is TextHolder)
        assertTrue(factory.createCard(parent, 2, callBack) is SpeakerHolder)
        assertTrue(factory.createCard(parent, 3, callBack) is ServiceNoticeHolder)
        assertNull(factory.createCard(parent, 9, callBack))

        // The TTS gate, traced: online and serving gives true for false and false for true.
        // Offline with the screen on gives false for both. A screen that is off, or a wired
        // headset, gives true for true.
        CarStatusManager.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.STATE_ONLINE)
        assertFalse(MsgTTSInterceptorServiceProvider.isIntercepted(false))
        ServingManager.getInstance().isServing = true
        assertTrue(MsgTTSInterceptorServiceProvider.isIntercepted(false))
        assertFalse(MsgTTSInterceptorServiceProvider.isIntercepted(true))
        ServingManager.getInstance().isServing = false
        CarStatusManager.getInstance().setOnlineState(0)
        assertFalse(MsgTTSInterceptorServiceProvider.isIntercepted(false))
        shadowOf(TestEnv.app().getSystemService(PowerManager::class.java)).setIsInteractive(false)
        assertTrue(MsgTTSInterceptorServiceProvider.isIntercepted(true))
        shadowOf(TestEnv.app().getSystemService(PowerManager::class.java)).setIsInteractive(true)
        assertFalse(MsgTTSInterceptorServiceProvider.isIntercepted(true))
        shadowOf(TestEnv.app().getSystemService(AudioManager::class.java)).setOutputDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()))
        assertTrue(MsgTTSInterceptorServiceProvider.isIntercepted(true))
    }

    @Test
    fun greyStyleOnlyOnServerYes() {
        val server = TestEnv.server()
        try {
            // grayStyle 1 must switch the home page's decor view to a hardware layer.
            server.answer("getIndexGrayStyle", """{"errno":0,"data":{"grayStyle":1}}""")
            val grey = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            TestEnv.await { grey.window.decorView.layerType == View.LAYER_TYPE_HARDWARE }
            // grayStyle 0 changes nothing to wait for, so the test waits for the second request,
            // then sleeps 100 ms and idles the looper before checking that the layer is still
            // NONE.
            server.answer("getIndexGrayStyle", """{"errno":0,"data":{"grayStyle":0}}""")
            val plain = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            TestEnv.await { server.requests().count { it.path == "getIndexGrayStyle" } == 2 }
            Thread.sleep(100)
            TestEnv.idle()
            assertEquals(View.LAYER_TYPE_NONE, plain.window.decorView.layerType)
        } finally {
            server.stop()
        }
    }

    @Test
    fun servingInterceptPassesOrFinishes() {
        val page = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val face = InterceptModel().apply { type = 5; otherData = InterceptModel.OtherData() }
        standin.face.FaceVerifier.setNextResult(true)
        ServingInterceptUtil.doIntercept(page, face)
        assertTrue(OrderCacheManager.getInstance().isInterceptPassed)
        assertFalse(page.isFinishing)
        standin.face.FaceVerifier.setNextResult(false)
        ServingInterceptUtil.doIntercept(page, face)
        assertTrue(page.isFinishing)
    }

    @Test
    fun drunkReportAndWakeInfo() {
        val server = TestEnv.server()
        try {
            server.answer("dDrunkReportInfo", """{"errno":0,"data":{"questionId":"q1"}}""")
            server.answer("dDrunkReport", """{"errno":0,"data":{"toast":"ok"}}""")
            server.answer("dDrunkReminder", """{"errno":0,"data":{"text":"wake"}}""")
            var info: DrunkReportInfo.Data? = null
            // Asking for report info while waiting for passenger d1 must hand back questionId q1
            // through the callback.
            DrunkReportHelper.requestWhenWaitPassenger("d1", object : DrunkReportHelper.RequestReportInfoCallback {
                override fun onGetReportInfo(info0: DrunkReportInfo.Data) { info = info0 }
                override fun onGetReportInfoFailed() {}
            })
            TestEnv.await { info != null }
            assertEquals("q1", info!!.questionId)
            // Success is seen as a drunk_report_succeed broadcast caught by received().
            val succeeded = received("com.didi.sdk.business.api.action.drunk_report_succeed")
            var failed = 0
            val callback = object : DrunkReportHelper.TripInfoPageReportCallback() { override fun onReportFailed() { failed++ } }
            DrunkReportHelper.report("d1", "q1", "1", callback)
            TestEnv.await { succeeded.isNotEmpty() }
            assertEquals("1", server.last("dDrunkReport").params["answer_type"])
            // An empty question id fails at once with no server wait, so the failure count is 1
            // right after the call.
            DrunkReportHelper.report("d1", "", "1", callback)
            assertEquals(1, failed)
            var wake: DrunkWakeInfo? = null
            // The wake info for d1 is requested with order_id d1, and its text comes from the
            // answer's data object.
            DrunkWakeBiz.requestDrunkWakeInfo("d1", object : NetRequestCallback<DrunkWakeInfo> {
                override fun onReceiveResponse(commandId: String?, result: DrunkWakeInfo?) { wake = result }
                override fun onReceiveError(commandId: String?, errorResponse: BaseNetResponse?) {}
            })
            TestEnv.await { wake != null }
            assertEquals("wake", wake!!.data!!.text)
            assertEquals("d1", server.last("dDrunkReminder").params["order_id"])
        } finally {
            server.stop()
        }
    }

    @Test
    fun endChargeDelayGatesBehavioursAndStops() {
        val behaviours = received(EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT)
        // The driver is placed exactly at the order's destination.
        CityHelper.currentCity().updateLocation(39.9, 116.4)
        // Without the policy toggle, newInstance gives null.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("e1"), 100))
        TestEnv.toggle("hh_driver_going_endcharge_policy", true, mapOf("distance_a" to 500, "distance_b" to 300, "stay_x" to 0))
        // With the toggle's distance_a at 500, a monitor flag of 0 gives null, and so does 600 as
        // the second argument, while 100 gives a monitor.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("e1").apply { mEndChargeMonitor = 0 }, 100))
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("e1"), 600))
        val monitor = EndChargeDelayBehaviorMonitor.newInstance(order("e1"), 100)!!
        // A second monitor for the same order is refused while the first exists.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("e1"), 100))
        // After start and one second of looper time, staying at the destination must broadcast
        // behaviour 1; moving to 40.0,116.4, about 11 km north, must broadcast behaviour 2.
        monitor.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TestEnv.await { behaviours.size == 1 }
        CityHelper.currentCity().updateLocation(40.0, 116.4)
        TestEnv.await { behaviours.size == 2 }
        assertEquals(listOf(1, 2), behaviours.map { it.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0) })
        // Order status 4 for e1 keeps the monitor registered as a receiver; status 5 must
        // unregister it.
        TestEnv.app().sendBroadcast(Intent("action_order_status_changed").setPackage(TestEnv.app().packageName)
            .putExtra("params_oid", "e1").putExtra("o_state", 4))
        TestEnv.idle()
        assertTrue(shadowOf(TestEnv.app()).registeredReceivers.any { it.broadcastReceiver === monitor })
        TestEnv.app().sendBroadcast(Intent("action_order_status_changed").setPackage(TestEnv.app().packageName)
            .putExtra("params_oid", "e1").putExtra("o_state", 5))
        TestEnv.idle()
        assertFalse(shadowOf(TestEnv.app()).registeredReceivers.any { it.broadcastReceiver === monitor })
    }

    @Test
    fun tipViewAndEvaluateTracking() {
        val tip = TravelDetailTipView(TestEnv.app())
        // Tips with text and background #000000 show the view with a black background, #FE2D21
        // text and the icon gone; all-null tips hide the whole view.
        tip.initData(NTripInfoResponse.Tips("Toll road", "#000000", "bad", null))
        assertEquals(View.VISIBLE, tip.visibility)
        val text = tip.findViewById<TextView>(com.peltelin.driver.R.id.trip_detail_tips)!!
        assertEquals("Toll road", text.text)
        assertEquals(Color.BLACK, (tip.findViewById<View>(com.peltelin.driver.R.id.trip_detail_tips_layout)!!.background as ColorDrawable).color)
        assertEquals(Color.parseColor("#FE2D21"), text.currentTextColor)
        assertEquals(View.GONE, tip.findViewById<View>(com.peltelin.driver.R.id.trip_detail_tips_icon)!!.visibility)
        tip.initData(NTripInfoResponse.Tips(null, null, null, null))
        assertEquals(View.GONE, tip.visibility)
        // handleDriverOmega must set the Omega state to 1 for input 1 and to 0 for input 5.
        EvaluateUtil.handleDriverOmega(1)
        assertEquals(1, OmegaManager.getOmegaState())
        EvaluateUtil.handleDriverOmega(5)
        assertEquals(0, OmegaManager.getOmegaState())
    }

    @Test
    fun voiceAssistantStreamsRecorderPcmToSpeechServer() {
        var closed = false
        val task = VoiceAssistantHelper.createAssistantRecognizeTask(object : IAssistantRecognizeCallback {
            override fun onClosed() { closed = true }
        })
        // The recorder is started before ASR, so the PCM fed to it can reach the speech server.
        AudioRecorder.getInstance().start()
        VoiceAssistantHelper.performStartAsr(task, 1L, "p1", 0, 10, 1, null)
        val speech = DriverSpeechServer.getInstance(TestEnv.app())
        val before = speech.received().size
        // Feeding inside the await loop keeps data coming until the speech server has received
        // more than it had before.
        TestEnv.await {
            AudioRecorder.getInstance().feed(byteArrayOf(7, 7))
            speech.received().size > before
        }
        // Cancelling with true must fire onClosed, yet the same task can start again and stream,
        // so a cancel does not end the task.
        VoiceAssistantHelper.performCancelTask(task, true)
        assertTrue(closed)
        VoiceAssistantHelper.performStartAsr(task, 2L, "p2", 0, 10, 1, null)
        val afterCancel = speech.received().size
        TestEnv.await {
            AudioRecorder.getInstance().feed(byteArrayOf(8, 8))
            speech.received().size > afterCancel
        }
        VoiceAssistantHelper.performCancelTask(task, false)
        VoiceAssistantHelper.performRelease(task)
        AudioRecorder.getInstance().stop()
        // The card-show event must carry the order id as order_id.
        VoiceAssistantOmegaUtil.voiceAssistantCardShow("o1")
        assertEquals("o1", TestEnv.events("hh_voice_assistant_card_sw").single().params["order_id"])
    }

    @Test
    fun passengerCardForwardsPageLifecycle() {
        val context = TestEnv.app()
        val presenter = PassengerCardTopPresenter(context)
        val layout = PassengerCardTopViewLayout(context)
        // setView must link both ways, so the layout's presenter is this presenter.
        presenter.setView(layout)
        assertSame(presenter, layout.presenter)
        val views = listOf(RecommendPsgView(context), SceneCardView(context), SubPassengerInfoView(context),
            VoiceAssistantView(context), ArriveStopoverPointView(context))
        views.forEach { it.visibility = View.GONE }
        // The five sub-views start out GONE; after create and resume they must all be VISIBLE, and
        // destroy must leave every sub-presenter's view null.
        presenter.setAllPresenterByView(views[0] as RecommendPsgView, views[1] as SceneCardView, views[2] as SubPassengerInfoView,
            views[3] as VoiceAssistantView, views[4] as ArriveStopoverPointView)
        presenter.onCreatePage()
        presenter.onResumePage()
        assertTrue(views.all { it.visibility == View.VISIBLE })
        presenter.onDestroyPage()
        assertTrue(listOf(presenter.subPsgPresenter.view, presenter.recommendPsgPresenter.view, presenter.sceneCardPresenter.view,
            presenter.voiceAssistantPresenter.view, presenter.arrivePointPresenter.view).all { it == null })
    }

    @Test
    fun android14ExitStaysOffAndGatesCancel() {
        // The first page is built and destroyed with no toggle; then an api_level of 99, and later
        // a min_time of 60000, are each set and a page is built and destroyed.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        first.destroy()
        TestEnv.toggle("kfdriver_auto_kill_process", true, mapOf("api_level" to 99, "min_time" to 1))
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        TestEnv.toggle("kfdriver_auto_kill_process", true, mapOf("api_level" to 34, "min_time" to 60_000))
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        // With api_level 34 and min_time 1, after 10 ms of looper time, destroying one of two
        // pages must not destroy the other.
        TestEnv.toggle("kfdriver_auto_kill_process", true, mapOf("api_level" to 34, "min_time" to 1))
        val keep = Robolectric.buildActivity(MainActivity::class.java).setup()
        val leave = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        leave.destroy()
        assertFalse(keep.get().isDestroyed)
    }

    @Test
    fun orientationSmoothsAndCorrectsLandscapeAndRestartsAfterStop() {
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        val sensors = TestEnv.app().getSystemService(android.hardware.SensorManager::class.java)
        shadowOf(sensors).addSensor(sensor)
        val manager = OrientationManager.getInstance(TestEnv.app())
        val got = mutableListOf<Float>()
        manager.addListener { azimuth, _, _ -> got += azimuth }
        fun feed(azimuth: Float) = manager.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor)
            .setValues(floatArrayOf(azimuth, 0f, 0f)).build())
        // Readings of 50 and 60 must give a single call of 55, their mean, so the first reading
        // alone emits nothing.
        feed(50f)
        feed(60f)
        assertEquals(listOf(55f), got)
        // In landscape, after onOrientationChanged(90), feeding 65 must give (60 + 270) % 360,
        // that is 330.
        TestEnv.app().resources.configuration.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE
        manager.onOrientationChanged(90)
        feed(65f)
        assertEquals((60f + 270f) % 360f, got.last())
        TestEnv.app().resources.configuration.orientation = android.content.res.Configuration.ORIENTATION_PORTRAIT
        // After stop, getInstance gives a manager that must be registered with the sensor manager
        // again once a reading arrives.
        manager.stop()
        val again = OrientationManager.getInstance(TestEnv.app())
        again.addListener { azimuth, _, _ -> got += azimuth }
        again.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(10f, 0f, 0f)).build())
        assertTrue(shadowOf(sensors).hasListener(again))
        // chooseVendor keeps a given GOOGLE and gives DIDI for null.
        assertEquals(MapVendor.GOOGLE, MapVendorHelper.chooseVendor(MapVendor.GOOGLE, TestEnv.app()))
        assertEquals(MapVendor.DIDI, MapVendorHelper.chooseVendor(null, TestEnv.app()))
    }
}
