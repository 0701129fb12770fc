/*
 * Wraps a non-null intercept model in a request for the car status manager, whose
 * face-verification callback either reports the passed intercept to the order cache or finishes
 * the calling activity.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.LogApi
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptRequest
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager

/**
 * 服务单的拦截util
 */
class ServingInterceptUtil {

    companion object {
        const val TAG = "ServingInterceptUtil =>"
        /**
         * A null model returns before any request or callback exists, so neither outcome runs and
         * the activity stays open.
         */
        fun doIntercept(context: Activity, model: InterceptModel?) {
            if (model == null) return
            LogApi.getLogger().info(TAG, "enter serving intercept, type = ${model.type}")
            val builder = InterceptRequest.Builder()
            // Face verification result: continue serving on success, otherwise close the page
            builder.setCallback(object :
                IDiFaceVerifyResultCallback {
                    override fun onResult(success: Boolean) {
                        LogApi.getLogger().info(TAG, "serving intercept-face result：$success")
                        if (success) {
                            OrderCacheManager.getInstance().onInterceptPassed()
                        } else {
                            // The callback keeps the activity passed to doIntercept, and that
                            // activity is the one closed on failure.
                            context.finish()
                        }
                    }
                })
            // The callback must be set on the builder before build(model), or the built request
            // would carry none.
            CarStatusManager.getInstance().intercept(builder.build(model))
        }
    }
}
