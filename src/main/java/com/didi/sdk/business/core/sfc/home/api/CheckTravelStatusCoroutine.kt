/*
 * Sends one "dCheckTravelStatus" request for a travel id to RequestEnvService's common host, not
 * the plain host used by the order check, and hands the typed response to the constructor's
 * callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.Callback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.Request

/**
 * 有效性检测
 */
class CheckTravelStatusCoroutine (private val travelId: String,
                         private val callback: Callback<CheckTravelStatusResponse>) {
    operator fun invoke(): Any? {
        val request = Request.Builder()
                .operation("dCheckTravelStatus")
                .host(RequestEnvService.getInstance().getCommonHost())
                .param("travel_id", travelId)
                .build()
        // Whatever NetClient.execute returns is passed back unchanged, typed only as Any?.
        return NetClient.getInstance().execute(request, callback)
    }
}
