package com.didi.sdk.business.core.modesettings.model

import java.io.Serializable

/** County orders. */
class CountyOrder {
    /** The counties the driver chose to take orders from. */
    class ChooseCountyInfo(val countyIds: List<Int>? = null, val title: String? = null) : Serializable
}
