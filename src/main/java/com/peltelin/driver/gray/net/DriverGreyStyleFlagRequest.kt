/*
 * Asks the server whether gray styling is on by calling getIndexGrayStyle on the environment's
 * host on a worker thread, then reports the answer through the GreyStyleFlagRequest callback.
 * Success is reported only when the response has data whose isGrayStyle() is true. A missing
 * response, missing data, a false flag or a network error all report failure.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didichuxing.foundation.rpc.annotation.ThreadType

class DriverGreyStyleFlagRequest : GreyStyleFlagRequest {

    override fun request(callback: GreyStyleFlagRequest.Callback) {
        val request = NetRequest.Builder<GrayStyleResponse>()
            .host(RequestEnvService.getInstance().host)
            .method("getIndexGrayStyle")
            .threadType(ThreadType.WORKER)
            .build()

        NetManager.getInstance().sendRequest(request, object : NetRequestCallback<GrayStyleResponse> {
            override fun onReceiveResponse(commandId: String?, response: GrayStyleResponse?) {
                // The let block yields Unit, never null, so the elvis branch runs only when the
                // response or its data is null.
                response?.data?.let { data ->
                    if (data.isGrayStyle()) {
                        callback.onSuccess()
                    } else {
                        callback.onFailure()
                    }
                } ?: callback.onFailure()
            }

            override fun onReceiveError(commandId: String?, errorResponse: BaseNetResponse?) {
                callback.onFailure()
            }

        })
    }
}
