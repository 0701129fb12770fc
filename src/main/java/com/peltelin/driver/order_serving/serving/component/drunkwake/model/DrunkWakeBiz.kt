/*
 * Sends a POST request with the order id to the "dDrunkReminder" path on the current environment's
 * base URL. The result is typed as DrunkWakeInfo and goes to the callback the caller passes in.
 */
package com.peltelin.driver.order_serving.serving.component.drunkwake.model

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.ThreadUtils

class DrunkWakeBiz {

    companion object {

        fun requestDrunkWakeInfo(orderId: String, callback: NetRequestCallback<DrunkWakeInfo>) {
            // Building and sending the request both run inside ThreadUtils.runAsync, so this
            // function returns without waiting for the request.
            ThreadUtils.runAsync {
                val requestParam = NetRequest.Builder()
                        .setHost(RequestEnvService.getInstance().baseUrl)
                        .setPath("dDrunkReminder")
                        .setMethod(NetRequestType.POST)
                requestParam.addParam("order_id", orderId)
                NetEngine.getInstance().sendRequest(
                        requestParam.build(),
                        callback
                )
            }
        }
    }

}
