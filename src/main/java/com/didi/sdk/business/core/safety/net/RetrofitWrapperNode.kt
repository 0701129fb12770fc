/*
 * Builds Retrofit service proxies with Gson conversion on the shared API host.
 */
package com.didi.sdk.business.core.safety.net

import com.didi.sdk.business.api.RequestEnvService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the safety services on the API host (a setting). */
class RetrofitWrapperNode private constructor() {

    /**
     * Each call builds a new Retrofit on the host read at that moment, so a host change applies to
     * later services only; Retrofit rejects a base URL without a trailing slash.
     */
    fun <T> createRabbit(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(RequestEnvService.getInstance().host)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    companion object {
        private val INSTANCE = RetrofitWrapperNode()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
