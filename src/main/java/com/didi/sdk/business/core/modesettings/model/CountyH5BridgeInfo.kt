/*
 * Holds an optional county choice that Gson reads from the "county_order_info" key; the class is
 * Serializable.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CountyH5BridgeInfo(
    @SerializedName("county_order_info")
    val chooseCountyInfo: CountyOrder.ChooseCountyInfo?
) : Serializable
