/*
 * Sets up the remote configuration provider with a fixed base URL and namespace. It also gives the
 * provider a lambda that builds a parameter map from the current car, driver and app details
 * whenever that lambda is called. The object listens for login state changes and asks the provider
 * to refresh each time one occurs, so the fetched settings can follow the driver who is signed in.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.ApolloProvider
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.CarInfo
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider

object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener{

    private const val BASE_URL = "https://config.example/"
    private const val NAMESPACE = "gulf_driver"

    @JvmStatic
    fun init(app:Application){
        DriverInfoService.getInstance().addLoginStateChangedListener(this)
        ApolloProvider.getInstance().init(ApolloConfig.Builder()
            .context(app)
            .baseUrl(BASE_URL)
            .namespace(NAMESPACE)
            .paramsProvider {
                val map:MutableMap<String, Any?> = mutableMapOf()
                map["model"] = CarInfo.getInstance().model
                // A missing car level or registered city becomes an empty string. Model, the app
                // fields and pid go into the map as returned, so they may be null.
                map["car_level"] = DriverInfoService.getInstance().carLevel ?: ""
                map["registered_city"] = DriverInfoService.getInstance().registeredCity ?: ""
                map["app_id"] = AppInfo.getInstance().appId
                map["company_id"] = AppInfo.getInstance().companyId
                map["package_name"] = AppInfo.getInstance().packageName
                map["pid"] = DriverInfoService.getInstance().pid
                map
            }
            .build())
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        ApolloProvider.getInstance().refresh()
    }
}
