package com.didichuxing.bigdata.dp.locsdk.common

/**
 * The private constructor means subclasses must be declared inside this sealed class; errorTimeMs
 * defaults to creation time.
 */
sealed class DLocationError(
    val errorCode: Int = -1,
    val errorMessage: String = "",
    val errorTimeMs: Long = System.currentTimeMillis()
)
