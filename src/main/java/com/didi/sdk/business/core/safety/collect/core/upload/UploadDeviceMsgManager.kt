/*
 * Sends a ReportMsg to the server in one asynchronous request and logs the outcome. Gson turns the
 * report into JSON, its UTF-8 bytes are Base64-encoded, and that text becomes the single "param"
 * value of a JSON body posted through the shared Retrofit service. The callback only logs, so
 * nothing is retried or returned to the caller.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.net.ApiResult
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UploadDeviceMsgManager {
    /**
     * Created once, on first use of the object, and shared by every upload.
     */
    private val mApiService = RetrofitWrapperNode.getInstance().createRabbit(AppService::class.java)

    fun upload(tag: String, reportMsg: ReportMsg) {
        val json = Gson().toJson(reportMsg).toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the encoded text on one line, with no line breaks inside the JSON string
        // value.
        val param = Base64.encodeToString(json, Base64.NO_WRAP) ?: ""
        val params = mapOf("param" to param)
        val request = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params, object : TypeToken<Map<String, String>>(){}.type))
        mApiService.uploadDeviceReportMsg(request).enqueue(object : Callback<ApiResult<Void>> {
            override fun onResponse(call: Call<ApiResult<Void>>, response: Response<ApiResult<Void>>) {
                // A missing body gives null, which is not 0, so it is logged as a failure like any
                // nonzero errno.
                if (response.body()?.errno == 0) {
                    BusinessLogger.getInstance().info("SafetyCollect", "$tag, upload success")
                } else {
                    BusinessLogger.getInstance().info("SafetyCollect", "$tag, upload fail, errno=${response.body()?.errno}, errmsg=${response.body()?.errmsg}")
                }
            }

            // Retrofit calls this for network or conversion errors; HTTP error codes arrive in
            // onResponse instead.
            override fun onFailure(call: Call<ApiResult<Void>>, t: Throwable) {
                BusinessLogger.getInstance().info("SafetyCollect", "$tag, upload fail, ${t.message}")
            }
        })
    }
}
