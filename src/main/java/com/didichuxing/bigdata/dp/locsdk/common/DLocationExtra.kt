package com.didichuxing.bigdata.dp.locsdk.common

/**
 * Extra Data
 */
interface DLocationExtra
