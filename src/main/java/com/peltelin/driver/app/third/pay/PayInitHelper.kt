/*
 * Registers a payment-parameter provider with the PaySdk singleton at startup; the app argument is
 * unused. The provider's getters read the app key, city ID and pay host from other singletons each
 * time they are called, rather than capturing them once at init.
 */
package com.peltelin.driver.app.third.pay

import android.app.Application
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.PaySdk
import com.didi.sdk.business.api.PayParams
import com.didi.sdk.business.api.RequestEnvService
import com.peltelin.driver.app.AppConstants

object PayInitHelper {

    @JvmStatic
    fun init(app: Application) {
        PaySdk.getInstance().setProvider(object : PayParams.Provider {
            override fun getAppKey(): String {
                return AppConstants.getAppKey()
            }

            override fun getOrderPrefix(): String {
                // A cityId of 42 gives the order prefix 101-42-001.
                return String.format("101-%s-001", AppInfo.getInstance().cityId)
            }

            override fun getPayHost(): String {
                return RequestEnvService.getInstance().payHost
            }

            override fun getSource(): Int {
                return 2
            }

        })
    }
}
