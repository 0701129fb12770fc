/*
 * Fetches the travel list with a "dGetTravelList" request that carries no parameters of its own,
 * and the SFCTravelResponse is delivered to the constructor's callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.Callback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.Request

/**
 * 获取行程列表
 */
class GetTravelListCoroutine (private val callback: Callback<SFCTravelResponse>) {
    /**
     * Each invoke sends a new request, and nothing is cached here.
     */
    operator fun invoke(): Any? {
        val request = Request.Builder()
                .operation("dGetTravelList")
                .host(RequestEnvService.getInstance().getCommonHost())
                .build()
        return NetClient.getInstance().execute(request, callback)
    }
}
