package com.didichuxing.bigdata.dp.locsdk.common.utils

/** The dispatcher that the registry creates by name. */
class NamedThreadDispatcher(name: String) : DLocationThreadDispatcher(name)
