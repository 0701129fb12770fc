/*
 * Sends the two travel requests of the choose-order page to the common host, each carrying the
 * travel ID as travel_id and answering through the caller's callback.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

/** The choose-order page requests of a travel. */
object SfcChooseOrderApi {
    /**
     * The host is read on every call, so an environment switch takes effect on the next request.
     */
    fun getSfcChooseOrderPage(travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) =
        NetRequestManager.getInstance().send(NetRequest.Builder().host(RequestEnvService.getInstance().commonHost)
            .setApi("dChooseOrderPage").addParam("travel_id", travelId).build(), callback)

    /**
     * Same host and parameter as the page request; only the API name and the answer type differ.
     */
    fun preCancelTravel(travelId: String, callback: NetRequestCallback<BaseNetResponse>) =
        NetRequestManager.getInstance().send(NetRequest.Builder().host(RequestEnvService.getInstance().commonHost)
            .setApi("dPreCancelTravel").addParam("travel_id", travelId).build(), callback)
}
