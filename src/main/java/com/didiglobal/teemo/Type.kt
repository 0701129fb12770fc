package com.didiglobal.teemo

/** The weak-network verdict. */
enum class Type {
    NORMAL,
    WEAK,
    /**
     * The starting value of PassiveMonitor.type. The active probe runs while it holds.
     */
    UNKNOWN
}
