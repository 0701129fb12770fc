/*
 * Groups numeric tuning settings with their defaults; the var settings can be reassigned by
 * callers, while the val ones keep their initial values.
 */
package com.didiglobal.teemo

// Every getter returns the stored value, but never less than its lower bound.
class ObserverParams {

    var httpRttEffectiveBodySize: Int = 500
        get() {
            return field.coerceAtLeast(100)
        }

    var failedRequestRTT: Int = 7000
        get() {
            return field.coerceAtLeast(1000)
        }

    var httpRttThreshold: Int = 500
        get() {
            return field.coerceAtLeast(100)
        }

    var updateRttDiff: Int = 512 * 1024
        get() {
            return field.coerceAtLeast(1024)
        }

    /**
     * Only the getter clamps, so assigning 2 reads back as 5 while the field still stores 2.
     */
    var updateRttCount: Int = 10
        get() {
            return field.coerceAtLeast(5)
        }

    /**
     * As a val initialised to 30, this always reads 30, so its floor of 10 never applies; the same
     * holds for the other vals.
     */
    val rttHalfLife: Int = 30
        get() {
            return field.coerceAtLeast(10)
        }

    var rttEffectiveTimeMax: Int = 7000
        get() {
            return field.coerceAtLeast(1000)
        }

    val transRTTCoefficient: Double = 1.0
        get() {
            return field.coerceAtLeast(0.1)
        }

    val rttMaxCache: Int = 15000
        get() {
            return field.coerceAtLeast(5000)
        }

    var transRttThreshold: Int = 10
        get() {
            return field.coerceAtLeast(5)
        }

    var updateInterval: Int = 10 * 1000
        get() {
            return field.coerceAtLeast(1000)
        }

}
