/*
 * Builds and sends one "dCheckStriveOrder" request for the given order id, and the response goes
 * to the callback supplied at construction.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.Callback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.Request

/**
 * 校验抢单
 */
class CheckStriveOrderCoroutine (private val oid: String,
                        private val callback: Callback<BaseNetResponse>) {
    /**
     * Each call builds a fresh request, so invoking the same object twice sends two requests.
     */
    operator fun invoke(): Any? {
        val request = Request.Builder()
                .operation("dCheckStriveOrder")
                .host(RequestEnvService.getInstance().getHost())
                .param("oid", oid)
                .build()
        return NetClient.getInstance().execute(request, callback)
    }
}
