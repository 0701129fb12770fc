/*
 * Sends three order-boom requests: a chart query, a privilege list for a given boom date and
 * range, and a notice request for the same date and range. Each suspend method switches to the IO
 * dispatcher, builds a NetRequest with its api name, the current city id and the common
 * environment params, and passes it with the caller's callback to the shared NetRequestManager.
 * The class holds no fields, so calls share no state here.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.CityHelper
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.tools.NotificationTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderBoomBiz {
    suspend fun requestPrivilegeChart(callback: NetRequestCallback<PrivilegeChartResponse>) {
        // The request is built and sent inside the dispatcher from Dispatchers.IO.
        // The caller is suspended until the send call returns, and the result comes back only
        // through the callback.
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                    .setApi("dOrderBoom")
                    .addParam("city_id", CityHelper.getInstance().getCityId())
                    .addParams(RequestEnvService.getInstance().getCommonParams())
                    .build()
            NetRequestManager.getInstance().send(request, callback)
        }
    }

    /**
     * boomDate and boomRange are sent unchanged under the same keys that requestAddNotice uses,
     * and neither method validates them or treats empty strings differently.
     */
    suspend fun requestPrivilegeList(boomDate: String, boomRange: String,
                                     callback: NetRequestCallback<PrivilegeListResponse>) {
        withContext(Dispatchers.IO) {
            val request = NetRequest.Builder()
                    .setApi("dOrderBoomPrivilege")
                    .addParam("boom_date", boomDate)
                    .addParam("boom_range", boomRange)
                    .addParam("city_id", CityHelper.getInstance().getCityId())
                    .addParams(RequestEnvService.getInstance().getCommonParams())
                    .build()
            NetRequestManager.getInstance().send(request, callback)
        }
    }

    suspend fun requestAddNotice(boomDate:String,boomRange:String,callback: NetRequestCallback<BaseNetResponse>){
        withContext(Dispatchers.IO){
            val request=NetRequest.Builder()
                .setApi("dOrderBoomNotice")
                .addParam("is_allow_out_push",
                    if (NotificationTools.isOutPushAllowed()) 1 else 0)
                .addParam("boom_date",boomDate)
                .addParam("boom_range",boomRange)
                .addParam("city_id", CityHelper.getInstance().getCityId())
                .addParams(RequestEnvService.getInstance().getCommonParams())
                .build()
            NetRequestManager.getInstance().send(request,callback)
        }
    }
}
