/*
 * Sets up the map business API with the application context, a fixed source type and a provider
 * that supplies driver details. The provider builds a fresh SugDriverInfo from the current driver
 * session, city, app configuration and fixed constants.
 */
package com.peltelin.driver.app.third.map

import android.app.Application
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.CityHelper
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.foundation.protobuf.SourceType

object MapInitHelper {

    private const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY"
    private const val MAP_PRODUCT_ID = 598

    @JvmStatic
    fun init(app: Application) {
        BusinessApi.getInstance().init(
            ApiConfig.Builder()
                .context(app)
                .sourceType(SourceType.SourceTypeHonghu)
                .driverInfoProvider { buildMapRouterDriverInfo() }
                .build()
        )
    }

    @JvmStatic
    private fun buildMapRouterDriverInfo(): SugDriverInfo {
        val sugDriverInfo = SugDriverInfo()
        val session = DriverSession.getInstance()
        sugDriverInfo.token = session.token
        sugDriverInfo.driverId = session.driverId
        sugDriverInfo.driverPhoneNum = session.driverPhoneNum
        sugDriverInfo.ticket = session.ticket
        sugDriverInfo.cityName = CityHelper.getInstance().cityName
        sugDriverInfo.bizType = AppConfig.getInstance().bizType
        // This field, accKey, productId and caseId are fixed constants and do not depend on the
        // session or AppConfig.
        sugDriverInfo.roadDestDist = 3000
        sugDriverInfo.accKey = MAP_ACCESS_KEY
        sugDriverInfo.productId = MAP_PRODUCT_ID
        sugDriverInfo.accessKeyId = AppConfig.getInstance().accessKeyId
        sugDriverInfo.companyId = AppConfig.getInstance().companyId
        sugDriverInfo.appMarketChannel = AppConfig.getInstance().appMarketChannel
        sugDriverInfo.caseId = "1"
        sugDriverInfo.textCursorColor = AppConfig.getInstance().textCursorColor
        return sugDriverInfo
    }
}
