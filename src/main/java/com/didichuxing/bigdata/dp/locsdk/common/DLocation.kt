package com.didichuxing.bigdata.dp.locsdk.common

import java.util.concurrent.ConcurrentHashMap

/** A location fix (degrees, metres, m/s, ms) with its extras keyed by the extra's class name. */
class DLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var accuracy: Float = 0f,
    var bearing: Float = 0f,
    var speed: Float = 0f,
    var time: Long = 0L
) {
    /**
     * ConcurrentHashMap lets extras be put and read from different threads. It rejects null keys
     * and values.
     */
    val dLocationExtraMap: MutableMap<String, DLocationExtra> = ConcurrentHashMap()

    fun putDLocationExtra(extra: DLocationExtra) {
        // One extra per class: putting a second extra of the same class replaces the first.
        dLocationExtraMap[extra.javaClass.name] = extra
    }

    /**
     * Null when no extra of that class was put. The isInstance check turns a mismatched entry into
     * null instead of a ClassCastException.
     */
    fun <T : DLocationExtra> getDLocationExtra(clazz: Class<T>): T? =
        dLocationExtraMap[clazz.name]?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
}
