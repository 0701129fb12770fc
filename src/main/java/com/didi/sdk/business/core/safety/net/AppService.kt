/*
 * Retrofit interface whose one call posts a JSON body to safety/device/report, resolved against
 * the base URL.
 */
package com.didi.sdk.business.core.safety.net

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The safety server. */
interface AppService {
    @Headers("Content-Type: application/json")
    @POST("safety/device/report")
    fun uploadDeviceReportMsg(@Body body: RequestBody): Call<ApiResult<Void>>
}
