/*
 * Robolectric tests that drive the foundation SDK from a fully started MainActivity and check what
 * users and analytics would see. The QR test walks CaptureActivity through a denied camera
 * permission, a missing camera and then a real scan of a generated frame. The share tests collect
 * callback outcomes in a Results list and read tracking events from TestEnv. Other tests cover key
 * report RPC calls against a local server, colour and layout helpers, a dialog's window setup,
 * walk navigation tracking and distances, and the RN trace hook and countdown timer. Shared state
 * is cleared by TestEnv.reset before every test, so each one starts from nothing recorded.
 */
package com.didi.sdk.foundation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.hardware.Camera
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.common.map.model.LatLng
import com.didi.drn.util.DRNCountDownTimer
import com.didi.onekeyshare.callback.hundredseventynineodpovr_2
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.onekeyshare.hundredseventyninenuzhg_2
import com.didi.sdk.foundation.qrscan.CaptureActivity
import com.didi.sdk.foundation.qrscan.zxing.hundredseventyninenuzhg.QrCodeHelper
import com.didi.sdk.foundation.share.ShareManager
import com.didi.sdk.foundation.share.databinding.ImgShareDialogBinding
import com.didi.sdk.foundation.share.databinding.JumpInterceptDialogBinding
import com.didi.sdk.foundation.share.databinding.KfShareDialogBinding
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didi.sdk.keyreport.userexp.UserExpCarCircleServiceLocator
import com.didi.sdk.keyreport.userexp.UserExpCommentServiceLocator
import com.didi.sdk.keyreport.userexp.UserParticipationServiceLocator
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didi.sdk.tools.utils.ColorUtil
import com.didi.sdk.tools.utils.accessibility.AccessibilityHelper
import com.didi.sdk.tools.widgets.hundredseventyninezrbtly.SimpleBaseDialogFragment
import com.didi.sdk.tools.widgets.recyclerview.decoration.GridSpaceItemDecoration
import com.didi.sdk.walknavigationline.model.DoubleGeo
import com.didi.sdk.walknavigationline.util.CommonUtil
import com.didi.sdk.walknavigationline.util.DistanceUtil
import com.didi.sdk.walknavigationline.util.WalkNavigationConstant
import com.didi.sdk.walknavigationline.util.WalkNavigationOmegaUtil
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory
import com.facebook.drn.trace.DRNTrace
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.peltelin.driver.MainActivity
import com.peltelin.driver.TestEnv
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.time.Duration

/** Foundation UI and utilities: share, QR scan, tools, widgets, key report, walk navigation, RN pieces. */
@RunWith(RobolectricTestRunner::class)
class FoundationUiTest {

    /**
     * A headless fragment used as the caller of the QR helper. It keeps the result code and intent
     * from onActivityResult, and result stays null until the activity forwards one to it.
     */
    class Host : Fragment() {
        var result: Pair<Int, Intent?>? = null
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            result = resultCode to data
        }
    }

    /**
     * Records each share outcome as a string so that a test can compare the whole sequence in call
     * order, for example "error:WXCHAT_PLATFORM". A cancel is stored without its platform because
     * the platform can be null.
     */
    private class Results : hundredseventynineodpovr_2.hundredseventyninezrbtly {
        val got = mutableListOf<String>()
        override fun onComplete(platform: SharePlatform) { got += "ok:$platform" }
        override fun onError(platform: SharePlatform) { got += "error:$platform" }
        override fun onCancel(platform: SharePlatform?) { got += "cancel" }
    }

    /**
     * setup() runs the activity through create, start and resume, so it has a working fragment
     * manager and can show dialogs.
     */
    private fun page() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Before
    fun setUp() = TestEnv.reset()

    /**
     * android.hardware.Camera and its Parameters are deprecated platform APIs.
     */
    @Suppress("DEPRECATION")
    @Test
    fun qrScanReturnsTheDecodedCodeToTheFragment() {
        val page = page()
        val host = Host()
        // commitNow attaches the fragment at once, so the helper's startActivityForResult goes
        // through the host activity, where Robolectric records it.
        page.supportFragmentManager.beginTransaction().add(host, "h").commitNow()
        QrCodeHelper.startNormalQrActivity(host, 7)
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, started.intent.component!!.className)
        // The second argument to startNormalQrActivity ends up as the "qr_type" extra of the
        // capture intent.
        assertEquals(7, started.intent.getIntExtra("qr_type", 0))
        // First launch: no camera permission has been granted, so the activity asks for CAMERA.
        // Answering with a denial must finish the activity with RESULT_CANCELED.
        val denied = Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup().get()
        val asked = shadowOf(denied).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        denied.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(denied.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).resultCode)
        // Second launch: the permission is now granted but ShadowCamera has no camera registered,
        // so the activity still finishes cancelled.
        shadowOf(TestEnv.app()).grantPermissions(Manifest.permission.CAMERA)
        val noCamera = Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup().get()
        assertTrue(noCamera.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noCamera).resultCode)
        // Registering camera 0 is what lets the third launch open a camera and start the scanner.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val scan = Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup()
        // The casts depend on the scanner layout: the root FrameLayout holds the SurfaceView at
        // index 0 and the prompt TextView at index 1. Reordering those views breaks this test.
        val content = scan.get().findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as FrameLayout
        assertEquals(page.getString(com.didi.sdk.foundation.qrscan.R.string.driver_sdk_scan_qr_code), (content.getChildAt(1) as TextView).text)
        val surface = shadowOf(content.getChildAt(0) as SurfaceView).fakeSurfaceHolder
        // Robolectric never creates a real surface, so the test fires surfaceCreated on every
        // registered callback itself. That is what makes the activity start the preview.
        surface.callbacks.forEach { it.surfaceCreated(surface) }
        // The camera is read from the private field named "camera" by reflection, so renaming that
        // field breaks the test.
        val camera = CaptureActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(scan.get()) as Camera
        assertTrue(shadowOf(camera).isPreviewing)
        assertSame(surface, shadowOf(camera).previewDisplay)
        val size = camera.parameters.previewSize
        // The QR matrix is encoded at the preview's own size, so each matrix cell maps to exactly
        // one luma pixel.
        val matrix = QRCodeWriter().encode("driver-42", BarcodeFormat.QR_CODE, size.width, size.height)
        // The frame uses the Camera default preview layout, NV21: a full luma plane followed by
        // chroma at half that size. A 640 by 480 preview therefore needs 307200 plus 153600, or
        // 460800 bytes. Every chroma byte is 0x80, which is neutral.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        // Dark modules get luma 0 and light ones get -1, which is 0xFF (255) as an unsigned byte.
        // The matrix is indexed as column first, then row.
        for (y in 0 until size.height) for (x in 0 until size.width) frame[y * size.width + x] = if (matrix[x, y]) 0 else -1
        // Delivering the frame makes the activity decode it. On success it finishes with the
        // decoded text as its result.
        shadowOf(camera).invokePreviewCallback(frame)
        assertTrue(scan.get().isFinishing)
        // Robolectric does not route activity results by itself. receiveResult hands the scanner's
        // result code and intent back to the page for the recorded intent, and the page passes
        // them to Host because Host started the scan.
        shadowOf(page).receiveResult(started.intent, shadowOf(scan.get()).resultCode, shadowOf(scan.get()).resultIntent)
        assertEquals(Activity.RESULT_OK, host.result!!.first)
        assertEquals("driver-42", host.result!!.second!!.getStringExtra(CaptureActivity.EXTRA_RESULT))
        // Removes the registered camera so camera info does not carry over into later tests.
        ShadowCamera.clearCameraInfo()
    }

    @Test
    fun sharePopupsAndWeChatShares() {
        val page = page()
        val results = Results()
        val info = ShareInfo().apply { title = "t" }
        ShareManager.showSharePopupMenu(page, info)
        // The popup is recorded by hundredseventyninenuzhg_2, and its "page" extra is the
        // activity's simple class name.
        assertEquals("MainActivity", hundredseventyninenuzhg_2.shown().last().extra["page"])
        val popup = ShadowDialog.getLatestDialog()
        assertNotNull(popup.findViewById<View>(com.didi.sdk.foundation.share.R.id.shut_img))
        // Opening the popup must emit exactly one show event, tagged with the same page name.
        assertEquals(listOf("MainActivity"), TestEnv.events("kf_screenshot_share_card_sw").map { it.params["page"] })
        popup.findViewById<View>(com.didi.sdk.foundation.share.R.id.share_cancel_button)!!.performClick()
        assertEquals(1, TestEnv.events("kf_screenshot_share_cancel_ck").size)
        ShareManager.showWXShare(page, "t", "c", "u", null, null, SharePlatform.WXCHAT_PLATFORM, results)
        // This call adds a JSON object with appId and path and targets Moments, but it still
        // reports an error in this environment.
        ShareManager.showWXShare(page, "t", "c", "u", null, JSONObject("""{"appId":"a1","path":"p"}"""), SharePlatform.WXMOMENTS_PLATFORM, results)
        ShareManager.shareToWxDirectly(page, OneKeyShareInfo(), results)
        // All three outcomes are errors, in call order, and the direct share with an empty
        // OneKeyShareInfo falls back to the chat platform.
        assertEquals(listOf("error:WXCHAT_PLATFORM", "error:WXMOMENTS_PLATFORM", "error:WXCHAT_PLATFORM"), results.got)
        val inflater = LayoutInflater.from(page)
        // Inflating each binding checks that every layout still has the views the binding expects.
        assertNotNull(KfShareDialogBinding.inflate(inflater).viewPager)
        assertNotNull(ImgShareDialogBinding.inflate(inflater).shutImg)
        assertNotNull(JumpInterceptDialogBinding.inflate(inflater).channelIcon)
    }

    @Test
    fun defaultPopupOffersChannelsAndReportsTheClick() {
        val results = Results()
        // Any access to the ShareManager object runs its initializer; hashCode is just a cheap way
        // to trigger it before the popup is requested.
        ShareManager.hashCode() // ShareManager sets the default popup
        hundredseventyninenuzhg_2.hundredseventynineodpovr(page(), ShareInfo().apply { extra = mapOf("page" to "p1") }, null, results, null)
        val popup = ShadowDialog.getLatestDialog()
        // layout_dot holds the share channels; in this popup the child at index 1 is the Moments
        // channel.
        val channels = popup.findViewById<android.widget.LinearLayout>(com.didi.sdk.foundation.share.R.id.layout_dot)
        channels!!.getChildAt(1).performClick()
        // The page value in the click event comes from the ShareInfo extra map, not from the
        // activity.
        assertEquals(listOf("p1"), TestEnv.events("kf_screenshot_share_moment_ck").map { it.params["page"] })
        assertEquals(listOf("error:WXMOMENTS_PLATFORM"), results.got)
        // This direct call checks that the tracking helper passes its page argument through
        // unchanged.
        com.didi.sdk.foundation.share.ShareOmegaUtil.kf_screenshot_share_wechat_ck("p2")
        assertEquals("p2", TestEnv.events("kf_screenshot_share_wechat_ck").single().params["page"])
    }

    @Test
    fun keyReportCallsReachTheServer() {
        val server = TestEnv.server()
        // Points RPC services at the local server. The finally block below points them back and
        // stops the server, so later tests never reach this server.
        RpcServiceFactory.redirectTo(server.url())
        try {
            // Each answer registers the JSON that the server returns for that method name.
            server.answer("fetchEventVoteDetail", """{"eventId":"e1","usefulCount":3}""")
            server.answer("fetchCommentList", """{"comments":["nice"]}""")
            server.answer("fetchCommentConfig", """{"maxLength":140}""")
            server.answer("postExpComment", """{"errno":0}""")
            server.answer("addExpGreat", """{"errno":0}""")
            server.answer("delExpGreat", """{"errno":5,"errmsg":"gone"}""")
            val got = mutableMapOf<String, Any?>()
            // Builds a callback that stores either the result or the IOException under the key. A
            // failure therefore also counts toward the six entries, and it would then fail at the
            // cast in the assertions.
            fun <T> cb(key: String) = object : RpcService.Callback<T> {
                override fun onSuccess(result: T) { got[key] = result }
                override fun onFailure(e: IOException) { got[key] = e }
            }
            val app = TestEnv.app()
            UserParticipationServiceLocator.instance().getUserParticipationServiceLocator(app)
                .fetchEventVoteDetail(hashMapOf("event_id" to "e1"), cb<EventVoteDetail>("vote"))
            val comments = UserExpCommentServiceLocator.instance().getCommentServiceLocator(app)
            comments.fetchCommentList(hashMapOf("event_id" to "e1"), cb<ExpCommentResult>("list"))
            comments.fetchCommentConfig(hashMapOf(), cb<ExpCommentConfig>("config"))
            val circle = UserExpCarCircleServiceLocator.instance().getCarCircleServiceLocator(app)
            circle.postExpComment(ExpPostCommentRequest("e1", "hi"), cb<ExpPostCommentEntry>("post"))
            circle.addExpGreat(ExpGreatRequest("e1"), cb<ExpPostCommentEntry>("like"))
            circle.delExpGreat(ExpGreatRequest("e1"), cb<ExpPostCommentEntry>("unlike"))
            // The calls complete asynchronously, so the test waits until all six callbacks have
            // stored something.
            TestEnv.await { got.size == 6 }
            assertEquals(3, (got["vote"] as EventVoteDetail).usefulCount)
            assertEquals(listOf("nice"), (got["list"] as ExpCommentResult).comments)
            assertEquals(140, (got["config"] as ExpCommentConfig).maxLength)
            // errno 5 in the answer still arrives through onSuccess as an entry carrying that
            // errno, not as an IOException.
            assertEquals(5, (got["unlike"] as ExpPostCommentEntry).errno)
            // server.last returns the most recent request for a method, so these lines check the
            // parameters that were actually sent.
            assertEquals("hi", server.last("postExpComment")!!.params["content"])
            assertEquals("e1", server.last("fetchEventVoteDetail")!!.params["event_id"])
        } finally {
            RpcServiceFactory.redirectTo(null)
            server.stop()
        }
    }

    @Test
    fun utilities() {
        val app = TestEnv.app()
        // Each ExtFunctionUtil is brought in with with() so its member extension functions can be
        // used on strings and resource ids.
        with(com.didi.sdk.foundation.tools.ExtFunctionUtil()) {
            assertEquals(Color.RED, "#FF0000".parseAsColor())
            // A string that cannot be parsed as a colour falls back to the given default, here 7.
            assertEquals(7, "nope".parseAsColor(7))
            assertEquals("Driver", com.peltelin.driver.R.string.app_name.getAsString())
        }
        with(com.didi.sdk.tools.utils.ktx.ExtFunctionUtil()) {
            assertEquals(7, "nope".parseAsColor(7))
            assertEquals("Driver", com.peltelin.driver.R.string.app_name.getAsString())
        }
        // An alpha fraction of 0.5 gives 0.5 × 255 = 127.5, which is stored as 0x7F, and the RGB
        // of red is kept.
        assertEquals(0x7FFF0000, ColorUtil.getColorWithAlpha(Color.RED, 0.5f))
        // An alpha of 300 ends up as 0xFF, and the existing 0x10 alpha is replaced while the green
        // RGB stays.
        assertEquals(0xFF00FF00.toInt(), ColorUtil.getColorWithAlphaInt(0x1000FF00, 300))
        val view = View(app)
        // Views listed in disabledViews are marked as not important for accessibility.
        AccessibilityHelper.configAccessibility(AccessibilityHelper.AccessibilityConfig.build { disabledViews = listOf(view) })
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, view.importantForAccessibility)
        val list = RecyclerView(app).apply { layoutManager = androidx.recyclerview.widget.GridLayoutManager(app, 3) }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(app).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 5
        }
        // Measuring and laying out the list creates the five children, so child 4 exists when its
        // offsets are asked for.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 900, 900)
        val rect = Rect()
        // With 3 columns, item 4 sits in the second row and the middle column. The decoration
        // gives it 10 on the left, 20 on top, 10 on the right and 0 at the bottom.
        GridSpaceItemDecoration(3, 20, 30).getItemOffsets(rect, list.getChildAt(4), list, RecyclerView.State())
        assertEquals(Rect(10, 20, 10, 0), rect)

        val dialog = SimpleBaseDialogFragment().apply {
            setConfig(SimpleBaseDialogFragment.DialogConfig.build { dialogDirection = 2; width = 300; height = 200; isCancelable = false })
        }
        dialog.show(page().supportFragmentManager, "d")
        // Runs the pending main-looper work so that the show transaction commits and the dialog
        // window gets its attributes.
        TestEnv.idle()
        val params = dialog.dialog!!.window!!.attributes
        // dialogDirection 2 produces a centred window that uses the centre notice animation style.
        assertEquals(android.view.Gravity.CENTER, params.gravity)
        assertEquals(300, params.width)
        assertEquals(com.didi.sdk.tools.widgets.R.style.HHCommonCenterNoticeDialogAnimStyle, params.windowAnimations)
    }

    @Test
    fun walkNavigation() {
        // An order id with the pick-wait entrance emits map_walk_navigation_sw with page_id
        // "pickwait".
        WalkNavigationOmegaUtil.trackWalkNavigationSW("o1", WalkNavigationOmegaUtil.STATUS_NO_RESULT, WalkNavigationConstant.WAIT_PICK_ENTRANCE)
        // With a blank order id and the on-trip entrance, the event is
        // map_dropoff_walk_navigation_sw and it carries no orderId key.
        WalkNavigationOmegaUtil.trackWalkNavigationSW(" ", 1, WalkNavigationConstant.ON_TRIP_ENTRANCE)
        assertEquals("pickwait", TestEnv.events("map_walk_navigation_sw").single().params["page_id"])
        assertFalse(TestEnv.events("map_dropoff_walk_navigation_sw").single().params.containsKey("orderId"))
        // 0.001 degrees along a meridian at the equator is about 6371000 × 0.001 × π / 180 ≈
        // 111.19 m. The LatLng overload below checks the same distance along the equator.
        assertEquals(111.2, DistanceUtil.distanceBetween(DoubleGeo(0.0, 0.0), DoubleGeo(0.001, 0.0)), 0.1)
        assertEquals(111.2, DistanceUtil.distanceBetween(LatLng(0.0, 0.0), LatLng(0.0, 0.001)), 0.1)
        // A null point gives a distance of 0 instead of throwing.
        assertEquals(0.0, DistanceUtil.distanceBetween(null as DoubleGeo?, DoubleGeo(1.0, 1.0)), 0.0)
        // The conversion keeps latitude and longitude in their places, so longitude 2.0 survives.
        val converted = CommonUtil.convertToCommonLatLngs(listOf(com.didi.map.outer.model.LatLng(1.0, 2.0)))
        assertEquals(2.0, converted.single().longitude, 0.0)
    }

    @Test
    fun rnTraceAndCountDown() {
        val trace = object : com.facebook.drn.api.ITrace {
            override fun trace(eventId: String, attrs: Map<String, Any>) {}
            override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultValue: Int) = 9
            override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String) = "s"
            override fun getApolloStatus(key: String, defaultValue: Boolean) = true
            override fun hitGroup(toggleKey: String) = "g"
        }
        // Before any trace is set, the default instance returns -1 and ignores the default value
        // of 3 that was passed in.
        assertEquals(-1, DRNTrace.getInstance().getApolloExperimentIntValue("t", "p", 3))
        DRNTrace.setTraceInstance(trace)
        assertSame(trace, DRNTrace.getInstance())
        var finished = false
        val timer = object : DRNCountDownTimer(1000) {
            override fun onFinish() { finished = true }
        }.start()
        // After the queued looper work has run, the 1000 ms timer must not have finished yet;
        // onFinish waits for the clock to advance.
        TestEnv.idle()
        assertFalse(finished)
        // Advancing the main looper clock by one second is what fires onFinish.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(finished)
        timer.cancel()
    }
}
