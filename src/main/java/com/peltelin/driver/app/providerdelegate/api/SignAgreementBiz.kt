/*
 * Sends a sign-agreement request with the scene, document id and shared environment parameters,
 * and passes the response to the caller's callback.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SignAgreementBiz {

    @JvmStatic
    suspend fun requestSignAgreement(scene: String, docId: String, callback: NetRequestCallback<BaseNetResponse>) {
        // The request is built and sent on the IO dispatcher. The result reaches the caller only
        // through the callback, never as a return value.
        withContext(Dispatchers.IO){
            val request= NetRequest.Builder().url("dSignAgreement/index")
                .param("scene",scene)
                .param("doc_id",docId)
                .params(RequestEnvService.getInstance().commonParams)
                .build()
            NetManager.getInstance().sendRequest(request,callback)
        }
    }
}
