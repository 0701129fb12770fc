/*
 * Builds config objects from remote toggles read through hundredseventynineodpovr_2. Each property
 * read makes a fresh object, so callers see the toggle state at that moment. experiment is the one
 * path for parameters: when the toggle's hundredseventyninenuzhg() is false, the caller's default
 * comes back and no parameter is read.
 */
package com.didi.flp.utils

import com.didichuxing.apollo.sdk.hundredseventynineodpovr_2

/** The fusion's remote config: experiment parameters of its toggles, with defaults when off. */
object ApolloProxy {
    private const val FLP_TOGGLE = "didi_flp_config"
    private const val VDR_TOGGLE = "didi_vdr_config"
    private const val WIFI_NAV_TOGGLE = "didi_flp_wifi_location_nav"

    class FlpConfig(val enableGnssMeasurementsListener: Boolean, val isUseNativeGcjTransform: Boolean)

    class VdrConfig(val isUseGnss: Boolean, val fusionVersion: Int, val is84: Boolean)

    /**
     * get and getInstance both return this same object.
     */
    @JvmStatic
    fun get() = this

    @JvmStatic
    fun getInstance() = this

    /**
     * Each flag is on only when its parameter equals 1; the default 0 keeps both off.
     */
    val flpConfig: FlpConfig
        get() = FlpConfig(experiment(FLP_TOGGLE, "enable_gnss_measurements", 0) == 1,
            experiment(FLP_TOGGLE, "use_native_gcj", 0) == 1)

    /**
     * use_gnss defaults to 1, so it stays on unless the config sets another value; fusion_version
     * defaults to 3.
     */
    val config: VdrConfig
        get() = VdrConfig(experiment(VDR_TOGGLE, "use_gnss", 1) == 1,
            experiment(VDR_TOGGLE, "fusion_version", 3), experiment(VDR_TOGGLE, "is_84", 0) == 1)

    @JvmStatic
    fun isOpenWifiLocationNav(): Boolean = hundredseventynineodpovr_2.hundredseventynineodpovr(WIFI_NAV_TOGGLE).hundredseventyninenuzhg()

    /** The parameter of an experiment that is on, else the default. */
    @JvmStatic
    fun <T> experiment(toggleName: String, key: String, defaultValue: T): T {
        val toggle = hundredseventynineodpovr_2.hundredseventynineodpovr(toggleName)
        return if (toggle.hundredseventyninenuzhg()) toggle.hundredseventyninezrbtly().hundredseventynineodpovr(key, defaultValue) else defaultValue
    }
}
