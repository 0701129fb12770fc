/*
 * Sends the two dispatch API calls through NetRequestManager and turns each answer into one call
 * on the caller's Callback. Both requests carry the dispatch id plus the common parameters from
 * RequestEnvService. The detail request also carries scene and action when they are given, and the
 * arrival is sent as POST.
 */
package com.didi.sdk.business.core.dispatch

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.dispatch.model.DispatchArrivedResponse
import com.didi.sdk.business.core.dispatch.model.DispatchDetailResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType

/** The dispatch requests; an answer with errno 0 succeeds, any other answer or error fails. */
object DispatchRepository {

    interface Callback {
        fun onSuccess(result: Any?)

        fun onFail(result: Any?)
    }

    fun fetchDispatchDetail(dispatchId: String, scene: Int?, action: Int?, callback: Callback) {
        val builder = NetRequest.Builder().setApi("dDispatchDetail").addParam("dispatch_id", dispatchId)
        // A null scene or action leaves that parameter out instead of sending an empty value.
        scene?.let { builder.addParam("scene", it) }
        action?.let { builder.addParam("action", it) }
        NetRequestManager.getInstance().send(builder.addParams(RequestEnvService.getInstance().commonParams).build(),
            object : NetRequestCallback<DispatchDetailResponse> {
                override fun onReceiveResponse(commandId: String?, result: DispatchDetailResponse) = answer(result, callback)

                // Transport errors go to onFail with the error response, which may be null.
                override fun onReceiveError(commandId: String?, errorResponse: BaseNetResponse?) = callback.onFail(errorResponse)
            })
    }

    fun arrive(dispatchId: String, callback: Callback) {
        val request = NetRequest.Builder().setApi("dDispatchArrived").setMethod(NetRequestType.POST)
            .addParam("dispatch_id", dispatchId).addParams(RequestEnvService.getInstance().commonParams).build()
        NetRequestManager.getInstance().send(request, object : NetRequestCallback<DispatchArrivedResponse> {
            override fun onReceiveResponse(commandId: String?, result: DispatchArrivedResponse) = answer(result, callback)

            override fun onReceiveError(commandId: String?, errorResponse: BaseNetResponse?) = callback.onFail(errorResponse)
        })
    }

    /**
     * errno 0 passes the whole response to onSuccess; any other errno, for example 1, passes the
     * same response to onFail, so onFail receives either a response or an error object.
     */
    private fun answer(result: BaseNetResponse, callback: Callback) =
        if (result.errno == 0) callback.onSuccess(result) else callback.onFail(result)
}
