/*
 * Publishes a travel through "dPublishTravel". On invoke it reads the current city id, latitude
 * and longitude from CityHelper, adds the caller's params, and sends the request, with the result
 * going to the callback.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.CityHelper
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.Callback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.Request

/**
 * 发布行程
 */
class PublishTravelCoroutine(private val params: Map<String, Any>,
                         private val callback: Callback<SFCPublishTravelResponse>) {
    operator fun invoke(): Any? {
        // Location is read when invoked rather than when constructed, so a delayed call uses
        // whatever CityHelper holds then, and the caller's params come after these three fixed
        // ones.
        val request = Request.Builder()
                .operation("dPublishTravel")
                .host(RequestEnvService.getInstance().getCommonHost())
                .param("city_id", CityHelper.getInstance().cityId)
                .param("lat", CityHelper.getInstance().lat)
                .param("lng", CityHelper.getInstance().lng)
                .params(params)
                .build()
        return NetClient.getInstance().execute(request, callback)
    }
}
