/*
 * Rounds Double and Float values to newScale decimal places with HALF_EVEN through BigDecimal,
 * which starts from the exact binary value.
 */
package com.didiglobal.teemo.hundredseventynineodpovr

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.scale(newScale: Int): Double {
    val decimal = BigDecimal(this)
    return decimal.setScale(newScale, RoundingMode.HALF_EVEN).toDouble()
}

fun Float.scale(newScale: Int): Float {
    val decimal = BigDecimal(this.toDouble())
    return decimal.setScale(newScale, RoundingMode.HALF_EVEN).toFloat()
}
