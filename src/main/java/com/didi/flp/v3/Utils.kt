package com.didi.flp.v3

/** Fusion file state. */
object Utils {
    /** The last ephemeris file that downloaded, or "" when none has. */
    @JvmField
    @Volatile
    var sLastSuccessEphemerisFilePath: String = ""
}
