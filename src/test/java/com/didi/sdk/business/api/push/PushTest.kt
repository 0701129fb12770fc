/*
 * Robolectric tests that push raw bytes into PushClient and check which listeners receive them.
 * DMC messages are UnifyReq objects serialized to JSON by push() and routed by DmcPushDispatcher
 * to receivers whose target types contain their msg_type, with the body parsed into Body through
 * the type given at registration. App pushes are JSON with a numeric type and a payload, and reach
 * the DiPushListener registered on hundredseventyninetytbrbogx.hundredseventynineodpovr() for that
 * type. Tests end by passing what they added to unregister, or to the registry's
 * hundredseventyninenuzhg.
 */
package com.didi.sdk.business.api.push

import android.util.Log
import com.didi.sdk.business.api.CarInfo
import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventyninenuzhg
import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventyninetytbrbogx
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.push.didi.listener.broadorder.BroadOrderDiPushListener
import com.didi.sdk.foundation.push.didi.listener.broadorder.OrderCancelledDiPushListener
import com.didi.sdk.foundation.push.didi.listener.broadorder.OrderStriveFailDiPushListener
import com.didi.sdk.foundation.push.didi.listener.broadorder.OrderStriveSucceedDiPushListener
import com.didi.sdk.foundation.push.didi.listener.broadorder.OrderStrivenDiPushListener
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.push.PushClient
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.TestEnv
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Pushes through the app's DMC dispatcher and push-listener registry. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * Target type for DMC bodies; the tests only send a name field.
     */
    class Body {
        var name: String? = null
    }

    /**
     * Records every message delivered; getTargetMsgTypes hands the dispatcher the codes given to
     * the constructor, which decide what this receiver gets.
     */
    private class Receiver(vararg types: Int) : DmcDiPushListener<Body> {
        private val types = types
        val got = mutableListOf<DmcMsg<Body>>()
        override fun getTargetMsgTypes() = types
        override fun onReceived(dmcMsg: DmcMsg<Body>) {
            got += dmcMsg
        }
    }

    /**
     * msg_type is the DMC code as a decimal string and msg_id is m followed by it, so 7002 gives
     * m7002, which the first test reads back.
     */
    private fun dmc(type: Int, body: String) = UnifyReq().apply {
        msg_type = type.toString()
        msg_id = "m$type"
        msg_body = body
    }

    /**
     * Gson serializes the UnifyReq to JSON and its bytes enter PushClient with the given transport
     * type.
     */
    private fun push(type: Int, req: UnifyReq) =
        PushClient.getClient().onMessage(type, com.google.gson.Gson().toJson(req).toByteArray())

    @Test
    fun dmcMessagesReachOnlyTheirTargetsWithTypedBodies() {
        val a = Receiver(7001, 7002)
        val b = Receiver(7003)
        // Each registration passes an anonymous subclass, so Body stays in its generic superclass
        // at runtime for parsing message bodies.
        DmcPushDispatcher.getInstance().register(a, object : hundredseventyninenuzhg<Body>() {})
        DmcPushDispatcher.getInstance().register(b, object : hundredseventyninenuzhg<Body>() {})
        // 7002 is among a's types only, so the envelope reaches a alone; dispatch(7003,
        // JSONObject) skips the envelope and goes straight to b.
        push(MsgType.kMsgTypeDmcPushMessageReq.value, dmc(7002, """{"name":"envelope"}"""))
        DmcPushDispatcher.getInstance().dispatch(7003, JSONObject("""{"name":"json"}"""))
        assertEquals(listOf("envelope"), a.got.map { it.data.name })
        assertEquals("m7002", a.got[0].msgId)
        assertEquals(listOf("json"), b.got.map { it.data.name })
        // A body that is not valid JSON is dropped with an error logged under DmcPushDispatcher,
        // and a's count stays at 1.
        DmcPushDispatcher.getInstance().dispatch(dmc(7001, "[not json"))
        assertEquals(1, a.got.size)
        assertTrue(ShadowLog.getLogsForTag("DmcPushDispatcher").any { it.type == Log.ERROR && it.msg.contains("does not parse") })
        DmcPushDispatcher.getInstance().unregister(a)
        DmcPushDispatcher.getInstance().unregister(b)
    }

    @Test
    fun malformedPushesAreDroppedAndTheNextStillArrives() {
        val dmc = Receiver(7004)
        DmcPushDispatcher.getInstance().register(dmc, object : hundredseventyninenuzhg<Body>() {})
        // Neither text that is not JSON nor an empty array stops later messages: the good push
        // right after them still reaches the receiver.
        PushClient.getClient().onMessage(MsgType.kMsgTypeDmcPushMessageReq.value, "garbage{".toByteArray())
        PushClient.getClient().onMessage(MsgType.kMsgTypeDmcPushMessageReq.value, ByteArray(0))
        push(MsgType.kMsgTypeDmcPushMessageReq.value, dmc(7004, """{"name":"good"}"""))
        assertEquals(listOf("good"), dmc.got.map { it.data.name })
        DmcPushDispatcher.getInstance().unregister(dmc)
        val got = mutableListOf<String>()
        val listener = object : BroadOrderDiPushListener() {
            override fun onReceive(payload: DriverNewOrderComingReq) { got += payload.oid }
        }
        hundredseventyninetytbrbogx.hundredseventynineodpovr().hundredseventynineodpovr(listener)
        val type = PushMessageType.kPushMessageTypeDriverNewOrderComingReq.value
        // A type sent as the string x plus the code does not match, so only the payload with the
        // numeric type, oid ok, reaches the listener.
        PushClient.getClient().onMessage(MsgType.kMsgTypeAppPushMessageReq.value, """{"type":"x$type","payload":{"oid":"bad"}}""".toByteArray())
        PushClient.getClient().onMessage(MsgType.kMsgTypeAppPushMessageReq.value, """{"type":$type,"payload":{"oid":"ok"}}""".toByteArray())
        // App pushes are checked only after idle(), while the DMC pushes above are checked right
        // after onMessage.
        TestEnv.idle()
        assertEquals(listOf("ok"), got)
        hundredseventyninetytbrbogx.hundredseventynineodpovr().hundredseventyninenuzhg(listener)
    }

    @Test
    fun configRefreshMessageRefetchesConfig() {
        CarInfo.getInstance().model = "refetch-model"
        // DMC code 22 with an empty body triggers a new config request, and the car model from
        // CarInfo is among its params.
        push(MsgType.kMsgTypeDmcPushMessageReq.value, dmc(22, "{}"))
        assertEquals("refetch-model", Apollo.getLastParams()["model"])
    }

    @Test
    fun eachBroadOrderListenerGetsItsOwnTypeDecoded() {
        val got = mutableListOf<String>()
        val listeners: List<DiPushListener<*>> = listOf(
            object : BroadOrderDiPushListener() {
                override fun onReceive(payload: DriverNewOrderComingReq) { got += "new:" + payload.oid }
            },
            object : OrderCancelledDiPushListener() {
                override fun onReceive(payload: DriverOrderCancelledReq) { got += "cancel:" + payload.oid }
            },
            object : OrderStriveFailDiPushListener() {
                override fun onReceive(payload: OspreyOrderStriveFailReq) { got += "fail:" + payload.oid }
            },
            object : OrderStriveSucceedDiPushListener() {
                override fun onReceive(payload: OspreyOrderStriveSuccReq) { got += "succ:" + payload.oid }
            },
            object : OrderStrivenDiPushListener() {
                override fun onReceive(payload: OspreyOrderStrivedReq) { got += "strived:" + payload.oid }
            })
        listeners.forEach { hundredseventyninetytbrbogx.hundredseventynineodpovr().hundredseventynineodpovr(it) }
        // Every PushMessageType value is sent with its ordinal as oid; the expected list pairs
        // ordinals 0 to 4 with the five listeners in order, so each listener decodes only its own
        // type and any further values reach none.
        PushMessageType.values().forEach { type ->
            PushClient.getClient().onMessage(MsgType.kMsgTypeAppPushMessageReq.value,
                """{"type":${type.value},"payload":{"oid":"${type.ordinal}"}}""".toByteArray())
        }
        TestEnv.idle()
        assertEquals(listOf("new:0", "cancel:1", "fail:2", "succ:3", "strived:4"), got)
        listeners.forEach { hundredseventyninetytbrbogx.hundredseventynineodpovr().hundredseventyninenuzhg(it) }
    }
}
