/*
 * Exposes the DLocation extension checks to Java as static calls; isNaNError passes its result
 * through, and isLocError negates locCorrect.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.bigdata.dp.locsdk.common.hundredseventynineodpovr.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.hundredseventynineodpovr.locCorrect

/** The location checks of DLocationExt. */
object DLocationChecker {
    @JvmStatic
    fun isNaNError(location: DLocation): Boolean = location.isNaNError()

    @JvmStatic
    fun isLocError(location: DLocation): Boolean = !location.locCorrect()
}
