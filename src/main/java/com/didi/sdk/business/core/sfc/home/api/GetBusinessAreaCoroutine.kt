/*
 * Requests business areas for the current city. The city id is read from CityHelper at invoke
 * time, the caller's params are merged in, and the SFCBusinessAreaResponse is delivered to the
 * given callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.CityHelper
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.Callback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.Request

/**
 * 获取业务区域
 */
class GetBusinessAreaCoroutine (private val params: Map<String, Any>,
                       private val callback: Callback<SFCBusinessAreaResponse>){
    operator fun invoke(): Any? {
        // The caller's params are added after the fixed city_id, so Request.Builder decides which
        // value wins if both supply that key.
        val request = Request.Builder()
                .operation("dBusinessArea")
                .host(RequestEnvService.getInstance().getCommonHost())
                .param("city_id", CityHelper.getInstance().cityId)
                .params(params)
                .build()
        return NetClient.getInstance().execute(request, callback)
    }
}
