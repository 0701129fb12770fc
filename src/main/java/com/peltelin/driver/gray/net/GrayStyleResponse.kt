package com.peltelin.driver.gray.net

import com.didi.sdk.foundation.net.BaseNetResponse

/** Whether the home page is shown grey. */
class GrayStyleResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var grayStyle: Int = 0

        /**
         * Only 1 means grey; 0, the default when the field is absent, does not.
         */
        fun isGrayStyle() = grayStyle == 1
    }
}
