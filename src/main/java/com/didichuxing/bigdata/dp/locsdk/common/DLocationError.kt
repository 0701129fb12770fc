package com.didichuxing.bigdata.dp.locsdk.common

/**
 * A sealed class: its subclasses are declared in this package and module; errorTimeMs defaults to
 * creation time.
 */
sealed class DLocationError(
    val errorCode: Int = -1,
    val errorMessage: String = "",
    val errorTimeMs: Long = System.currentTimeMillis()
)
