package com.kf.universal

import android.app.Activity
import android.content.ComponentName
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import com.didi.onehybrid.container.HybridableContainer
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory
import com.didichuxing.foundation.rpc.hundredseventyninefdewt
import com.kf.universal.base.http.callback.HttpCallback
import com.kf.universal.base.http.callback.PayServiceCallback
import com.kf.universal.base.http.model.BaseResponse
import com.kf.universal.base.http.model.Error
import com.kf.universal.base.hundredseventyninezrbtly.HybridBridge
import com.kf.universal.base.hundredseventyninezrbtly.hundredseventynineodpovr.ParamsProvider
import com.kf.universal.base.hybrid.PayHybridModule
import com.kf.universal.base.omega.OmegaTracker
import com.kf.universal.base.omega.PayParamsHolder
import com.kf.universal.open.param.UniversalPayParams
import com.peltelin.driver.MainActivity
import com.peltelin.driver.TestEnv
import com.unionpay.tsmservice.data.ErrorCode
import com.unionpay.tsmservice.data.NinePatchInfo
import com.unionpay.tsmservice.data.SeAppDetail
import com.unionpay.tsmservice.mi.ServiceClient
import com.unionpay.tsmservice.mi.data.MessageDetail
import com.unionpay.tsmservice.mi.data.TransactionDetail
import com.unionpay.tsmservice.mi.data.UpdateInfo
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
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import com.kf.universal.base.hundredseventyninegatqutkms.hundredseventyninenuzhg as WebParams
import com.kf.universal.base.hundredseventyninegatqutkms.hundredseventynineodpovr_2 as WebExtras

/** The universal pay base and the TSM data pieces. */
@RunWith(RobolectricTestRunner::class)
class PayTest {

    /** A pay service as the pay module would declare it. */
    interface PayService : RpcService {
        /**
         * The callback has the raw generic type the service method takes; http() casts an
         * HttpCallback to it.
         */
        fun payInfo(params: Map<String, Any>, callback: hundredseventyninefdewt.hundredseventynineodpovr_2<BaseResponse>)
    }

    /**
     * The type HttpCallback parses the answer's data object into; status 1 in the first server
     * answer lands here.
     */
    class PayInfo {
        var status: Int = 0
    }

    /** HttpCallback implements the raw callback, as the pay module's Java services take it. */
    @Suppress("UNCHECKED_CAST")
    private fun http(result: Result) =
        HttpCallback(TestEnv.app(), PayInfo::class.java, result) as hundredseventyninefdewt.hundredseventynineodpovr_2<BaseResponse>

    /**
     * Holds whichever of success or failure arrived; both stay null until an answer comes, which
     * is what the await loops poll for.
     */
    private class Result : PayServiceCallback<PayInfo> {
        var data: PayInfo? = null
        var error: Error? = null
        override fun onSuccess(data: PayInfo) { this.data = data }
        override fun onFail(error: Error) { this.error = error }
    }

    /**
     * Clears toggles and recorded events before every test.
     */
    @Before
    fun setUp() = TestEnv.reset()

    @Test
    fun payServerAnswersBecomeTypedResults() {
        val app = TestEnv.app()
        // This string is the message expected both for a transport failure and for a null
        // response.
        val netFailed = app.getString(com.kf.universal.pay.onecar.R.string.universal_net_failed)
        val server = TestEnv.server()
        try {
            val service = RpcServiceFactory(app).newRpcService(PayService::class.java, server.url())
            val paid = Result()
            // errno 0 with a data object succeeds: data parses into PayInfo with status 1, and the
            // oid parameter reaches the server.
            server.answer("payInfo", """{"errno":0,"data":{"status":1}}""")
            service.payInfo(mapOf("oid" to "o1"), http(paid))
            TestEnv.await { paid.data != null }
            assertEquals(1, paid.data!!.status)
            assertEquals("o1", server.last("payInfo")!!.params["oid"])
            val refused = Result()
            // A non-zero errno goes to onFail with errno 1030 as code and errmsg as msg.
            server.answer("payInfo", """{"errno":1030,"errmsg":"unpaid"}""")
            service.payInfo(emptyMap(), http(refused))
            TestEnv.await { refused.error != null }
            assertEquals(1030, refused.error!!.code)
            assertEquals("unpaid", refused.error!!.msg)
        } finally {
            server.stop()
        }
        val lost = Result()
        // Called directly, with no server: an IOException fails with the net-failed message.
        HttpCallback(app, PayInfo::class.java, lost).onFailure(IOException("down"))
        assertEquals(Error(-1, netFailed).msg, lost.error!!.msg)
        val bad = Result()
        // A data field that is a JSON string, not an object, cannot become a PayInfo and fails
        // with code -1.
        HttpCallback(app, PayInfo::class.java, bad).handleResponse(BaseResponse().apply { data = com.google.gson.JsonPrimitive("x") })
        assertEquals(-1, bad.error!!.code)
        val none = Result()
        // A null response fails with the net-failed message as well.
        HttpCallback(app, PayInfo::class.java, none).onSuccess(null)
        assertEquals(netFailed, none.error!!.msg)
    }

    @Test
    fun webParamsCarryTheToken() {
        // The registered provider's params come back with its token added under "token"; with no
        // provider, the map holds only an empty token.
        HybridBridge.getInstance().registerParams(object : ParamsProvider {
            override fun getParams(context: android.content.Context) = hashMapOf<String, Any>("city" to 5)
            override fun getToken(context: android.content.Context) = "tk"
        })
        val params = WebParams.hundredseventynineodpovr().getParams(TestEnv.app())
        assertEquals(mapOf("token" to "tk", "city" to 5), params)
        HybridBridge.getInstance().registerParams(null)
        assertEquals(mapOf("token" to ""), WebParams.hundredseventynineodpovr().getParams(TestEnv.app()))
        // The extras lambda registered on the bridge is what the extras map is read from.
        HybridBridge.getInstance().registerExtras { hashMapOf("k" to "v") }
        assertEquals("v", WebExtras.hundredseventynineodpovr().extras["k"])
    }

    @Test
    fun cashierJsMethodsFinishTheHostWithResults() {
        // Sets up a real activity, hands it to PayHybridModule through the container lambda, runs
        // one JS method and checks that the activity is finishing.
        fun run(call: PayHybridModule.() -> Unit): Activity {
            val page = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            PayHybridModule(HybridableContainer { page }).call()
            assertTrue(page.isFinishing)
            return page
        }
        // selectedCoupon sets RESULT_OK with the coupon id c7 and the best-combination flag 1 as
        // extras.
        val coupon = shadowOf(run { selectedCoupon(JSONObject("""{"coupon_id":"c7","select_best_combination":1}"""), null) })
        assertEquals(Activity.RESULT_OK, coupon.resultCode)
        assertEquals("c7", coupon.resultIntent.getStringExtra("para_coupons_select"))
        assertEquals(1, coupon.resultIntent.getIntExtra("para_select_best_combination", 0))
        // Cancelling leaves an empty coupon id, selectDeduction passes its JSON text through
        // unchanged, and refreshPayInfo sets a true flag.
        assertEquals("", shadowOf(run { cancelSelectedCoupon(JSONObject(), null) }).resultIntent.getStringExtra("para_coupons_select"))
        assertEquals("""{"d":1}""", shadowOf(run { selectDeduction(JSONObject("""{"d":1}"""), null) }).resultIntent.getStringExtra("param_change_dachejin"))
        assertTrue(shadowOf(run { refreshPayInfo(JSONObject(), null) }).resultIntent.getBooleanExtra("param_refresh_payinfo", false))
    }

    @Test
    fun payEventsCarryTheOrderWhileHeld() {
        // Tracked with no params held, this event must carry no params at all.
        OmegaTracker.trackEvent("pay_sw")
        // While these params are held, a tracked event gains the order values next to its own key.
        PayParamsHolder.payParams = UniversalPayParams().apply { bid = 260; oid = "o9"; isPrepay = true; source = 3 }
        OmegaTracker.trackEvent("pay_ck", hashMapOf<String, Any>("k" to "v"))
        // The holder is cleared at once so that later events carry no order fields.
        PayParamsHolder.payParams = null
        assertTrue(TestEnv.events("pay_sw").single().params.isEmpty())
        val params = TestEnv.events("pay_ck").single().params
        assertEquals("o9", params.values.first { it == "o9" })
        assertEquals(260, params.values.first { it == 260 })
        // isPrepay true is expected to show up as the value 1.
        assertTrue(params.containsValue(1))
        assertEquals("v", params["k"])
    }

    @Test
    fun errorCodesMapBetweenSchemes() {
        // toNewCode: null gives 20000, the third_party_sdk_0001 code gives 20001, and any other
        // string gets a leading 2, so X becomes 2X.
        assertEquals("20000", ErrorCode.toNewCode(null))
        assertEquals("20001", ErrorCode.toNewCode("third_party_sdk_0001"))
        assertEquals("2X", ErrorCode.toNewCode("X"))
        // toOldCode: empty gives 00000, 0000 gives empty, 10001 gives 00001, 10045 gives 00046 and
        // 10060 gives 110060.
        assertEquals("00000", ErrorCode.toOldCode(""))
        assertEquals("", ErrorCode.toOldCode("0000"))
        assertEquals("00001", ErrorCode.toOldCode("10001"))
        assertEquals("00046", ErrorCode.toOldCode("10045"))
        assertEquals("110060", ErrorCode.toOldCode("10060"))
    }

    @Test
    fun tsmDataRebuildsFromParcelsAndTheConnectionUpdatesItsClient() {
        // Writes the item, rewinds to position 0 and rebuilds it through the given CREATOR before
        // recycling the parcel; without the rewind, the read would start after the written data.
        fun <T : android.os.Parcelable> roundTrip(item: T, creator: android.os.Parcelable.Creator<*>): Any {
            val parcel = Parcel.obtain()
            item.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel).also { parcel.recycle() }
        }
        assertEquals(3, (roundTrip(NinePatchInfo().apply { width = 3 }, NinePatchInfo.CREATOR) as NinePatchInfo).width)
        assertEquals("a1", (roundTrip(SeAppDetail().apply { appAid = "a1" }, SeAppDetail.CREATOR) as SeAppDetail).appAid)
        assertEquals("m", (roundTrip(MessageDetail().apply { msgId = "m" }, MessageDetail.CREATOR) as MessageDetail).msgId)
        assertEquals(99L, (roundTrip(TransactionDetail().apply { amount = 99 }, TransactionDetail.CREATOR) as TransactionDetail).amount)
        assertEquals("2", (roundTrip(UpdateInfo().apply { version = "2" }, UpdateInfo.CREATOR) as UpdateInfo).version)
        // newArray returns an array of the requested length.
        assertEquals(4, UpdateInfo.CREATOR.newArray(4).size)

        val messages = mutableListOf<Int>()
        // The handler records each message's what; messages reach it only when the main looper
        // runs, which is why TestEnv.idle comes before the final check.
        val client = ServiceClient(Handler(Looper.getMainLooper()) { messages += it.what; true })
        assertFalse(client.isConnected)
        val connection = client.connection()
        // A plain Binder is enough to connect the client, but the service built on it reports not
        // available.
        connection.onServiceConnected(ComponentName("a", "b"), Binder())
        assertTrue(client.isConnected)
        assertFalse(client.service.isAvailable)
        // Disconnecting marks the client disconnected and drops its service to null.
        connection.onServiceDisconnected(ComponentName("a", "b"))
        assertFalse(client.isConnected)
        assertNull(client.service)
        TestEnv.idle()
        // The connect and the disconnect posted what 0 and then what 1.
        assertEquals(listOf(0, 1), messages)
    }
}
