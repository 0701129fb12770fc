/*
 * Both requests go through send. It POSTs the given string parameters to a path on the current
 * environment's base URL and hands the parsed response to the caller's callback.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/** The drunk-passenger report requests. */
internal object DrunkReportRequest {

    fun requestReportInfo(orderId: String, callback: NetRequestCallback<DrunkReportInfo>) {
        send("dDrunkReportInfo", mapOf("order_id" to orderId), callback)
    }

    fun report(orderId: String, questionId: String, answerType: String, callback: NetRequestCallback<DrunkReportResult>) {
        // All three values are sent as given; none is checked for being empty here.
        send("dDrunkReport", mapOf("order_id" to orderId, "question_id" to questionId, "answer_type" to answerType), callback)
    }

    /**
     * Each map entry becomes one request parameter. The host is read on every call, so an
     * environment switch applies to the next request.
     */
    private fun <T> send(path: String, params: Map<String, String>, callback: NetRequestCallback<T>) {
        val request = NetRequest.Builder()
            .setHost(RequestEnvService.getInstance().baseUrl)
            .setPath(path)
            .setMethod(NetRequestType.POST)
        params.forEach { (key, value) -> request.addParam(key, value) }
        NetEngine.getInstance().sendRequest(request.build(), callback)
    }
}
