/*
 * Tests the request layer against a local server from TestEnv, which is created before each test
 * and stopped after it. Each test registers a canned answer for a path and sends a request through
 * one of the entry points: SignAgreementBiz, NetEngine, NetManager, NetRequestManager or
 * NetClient. It then waits until a Recorder has received something and checks the parsed value,
 * the delivery thread and the request the server saw.
 */
package com.didi.sdk.foundation.net

import android.os.Looper
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.TestEnv
import com.peltelin.driver.app.providerdelegate.api.SignAgreementBiz
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ApiServer
import java.net.ServerSocket

/** The network layer against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * A new server is assigned per test in setUp, so answers and recorded requests never carry
     * over between tests.
     */
    private lateinit var server: ApiServer

    /** Records what the engine hands back, and on which thread. */
    private open class Recorder<T> : NetRequestCallback<T> {
        var result: T? = null
        var error: BaseNetResponse? = null
        var onMain: Boolean? = null

        override fun onReceiveResponse(commandId: String?, result: T) {
            this.result = result
            onMain = Looper.myLooper() == Looper.getMainLooper()
        }

        override fun onReceiveError(commandId: String?, errorResponse: BaseNetResponse?) {
            error = errorResponse
            onMain = Looper.myLooper() == Looper.getMainLooper()
        }

        /**
         * True once either callback has run; TestEnv.await polls this.
         */
        fun done() = result != null || error != null
    }

    class Data {
        var name: String? = null
    }

    /**
     * Response shape for answers such as {"errno":0,"data":{"name":"n1"}}, where data is parsed
     * into Data.
     */
    class DataResponse : BaseNetResponse() {
        var data: Data? = null
    }

    @Before
    fun setUp() {
        server = TestEnv.server()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun signAgreementSendsSceneDocAndCommonParams() {
        // Logging in first stores the token and driver id, which the request must then carry as
        // the common parameters token and driver_id.
        DriverSession.getInstance().onLogin("tok", "d7", "1", "t")
        server.answer("dSignAgreement/index", """{"errno":0,"errmsg":"ok"}""")
        val callback = object : Recorder<BaseNetResponse>() {}
        runBlocking { SignAgreementBiz.requestSignAgreement("register", "doc-9", callback) }
        TestEnv.await { callback.done() }
        assertEquals("ok", callback.result!!.errmsg)
        // With no thread type set, this request's response is delivered on the main looper.
        assertEquals(true, callback.onMain)
        val sent = server.last("dSignAgreement/index")!!
        assertEquals("register", sent.params["scene"])
        assertEquals("doc-9", sent.params["doc_id"])
        assertEquals("tok", sent.params["token"])
        assertEquals("d7", sent.params["driver_id"])
    }

    @Test
    fun typedAnswersPostFormsAndWorkerCallbacks() {
        server.answer("api/data", """{"errno":0,"data":{"name":"n1"}}""")
        val callback = object : Recorder<DataResponse>() {}
        NetEngine.getInstance().sendRequest(
            NetRequest.Builder<DataResponse>().host(server.url()).method("api/data")
                .setMethod(NetRequestType.POST).param("a", 1).threadType(ThreadType.WORKER).build(), callback)
        TestEnv.await { callback.done() }
        assertEquals("n1", callback.result!!.data!!.name)
        assertEquals(false, callback.onMain)
        val sent = server.last("api/data")!!
        assertEquals("POST", sent.method)
        assertEquals("1", sent.params["a"])
    }

    @Test
    fun errnoReachesTheResponseCallbackWithItsMessage() {
        server.answer("api/fail", """{"errno":1021,"errmsg":"expired"}""")
        val callback = object : Recorder<BaseNetResponse>() {}
        NetManager.getInstance().sendRequest(NetRequest.Builder().url("api/fail").build(), callback)
        TestEnv.await { callback.done() }
        // A non-zero errno is a business answer. It arrives through onReceiveResponse with its
        // errno and errmsg, and the error callback stays unused.
        assertEquals(1021, callback.result!!.errno)
        assertEquals("expired", callback.result!!.errmsg)
        assertNull(callback.error)
    }

    @Test
    fun transportAndParseFailuresReachTheErrorCallback() {
        // An HTML body cannot be parsed as JSON, so that request must end with ERRNO_PARSE.
        server.answer("api/html", "<html>oops</html>")
        val notJson = object : Recorder<DataResponse>() {}
        NetRequestManager.getInstance().send(NetRequest.Builder().setApi("api/html").build(), notJson)
        val missing = object : Recorder<BaseNetResponse>(), Callback<BaseNetResponse> {}
        // No answer is registered for "api/none", and this failure is reported as ERRNO_NETWORK.
        NetClient.getInstance().execute(Request.Builder().operation("api/none").host(server.url()).build(),
            missing)
        // Binding port 0 and closing the socket straight away yields a local port that is very
        // likely to refuse connections.
        val closedPort = ServerSocket(0).use { it.localPort }
        val unreachable = object : Recorder<BaseNetResponse>() {}
        NetEngine.getInstance().sendRequest(
            NetRequest.Builder().setHost("http://127.0.0.1:$closedPort/").setPath("x").build(), unreachable)
        TestEnv.await { notJson.done() && missing.done() && unreachable.done() }
        assertEquals(NetEngine.ERRNO_PARSE, notJson.error!!.errno)
        assertNull(notJson.result)
        assertEquals(NetEngine.ERRNO_NETWORK, missing.error!!.errno)
        assertEquals(NetEngine.ERRNO_NETWORK, unreachable.error!!.errno)
        assertFalse(unreachable.result != null)
        // Requests given only a path, such as url("api/fail"), reach the local server; this line
        // checks that the request environment host is a loopback address.
        assertTrue(RequestEnvService.getInstance().host.startsWith("http://127.0.0.1:"))
    }
}
