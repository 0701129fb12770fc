/*
 * Wraps a native VDR fusion engine as a location plugin. start() reads config, initialises and
 * starts the native engine on TaskExecutor, and registers a native listener whose fused fixes pass
 * through locationOutPutStrategy; stop() queues the native stop. Fixes that fail the NaN or error
 * checks are logged and recorded only. Other fixes go to registered DLocationListeners, and their
 * VDR and GNSS-calibration extras become slope, confidence and calibration callbacks. Every
 * listener set is copy-on-write, so callers can register or remove while a fix is being
 * dispatched.
 */
package com.didi.flp.v3

import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.LocationRecorder
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didi.vdr.VdrSettings
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationChecker
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.log.DLog
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(DLocationPlugin::class, alias = "alias_didi_vdr")
open class VDRLocationPlugin: DLocationPlugin {

    /**
     * Guards start and stop against repeat calls. It is flipped on the caller thread as soon as
     * the task is queued, so it reflects the requested state, not whether the native call has run
     * yet.
     */
    val isRunning by lazy { AtomicBoolean(false) }

    private val mDLocationListenerList by lazy { CopyOnWriteArraySet<DLocationListener>() }

    private val mSlopeStatusCallBackList by lazy { CopyOnWriteArraySet<SlopeStatusCallBack>() }

    private val mLowConfidenceStatusCallBackList by lazy { CopyOnWriteArraySet<LowConfidenceStatusCallBack>() }

    private val mGnssCalResultCallBackCallBackList by lazy { CopyOnWriteArraySet<GnssCalResultCallBack>() }

    companion object {
        /**
         * Built once when the companion initialises; getInstance returns this same object on every
         * call.
         */
        private val vdrLocationPlugin = VDRLocationPlugin()

        fun getInstance() : VDRLocationPlugin {
            return vdrLocationPlugin
        }
    }

    override fun destroy() {
        super.destroy()
        isRunning.set(false)
    }

    /**
     * Relies on the guards: when not running, stop returns at once and start queues a fresh init.
     * When running, stop clears the flag so start is not short-circuited.
     */
    override fun reStart() {
        stop()
        start()
    }

    override fun start() {
        if (isRunning.get()) {
            return
        }
        // Config is read inside the task, so the values used are those current when the task
        // executes, not when start was called.
        TaskExecutor.getInstance().execute(Runnable {
            val isUseGnss = ApolloProxy.getInstance().config.isUseGnss
            val fusionVersion = ApolloProxy.getInstance().config.fusionVersion
            val is84 = ApolloProxy.getInstance().config.is84
            DLog.log(
                "ESKF start isMinSystem=" + VdrSettings.isMinSystem + ", IS_DEBUG=false, isUseGnss=$isUseGnss"
                        + ", fusionVersion=" + fusionVersion + ", is84=$is84"
            )
            JniUtils.initWrapper(
                -2,
                false,
                VdrSettings.isMinSystem,
                isUseGnss,
                fusionVersion,
                is84
            )
            JniUtils.startVDR()
            // 获取当次有效的电子星历文件路径
            val ephFilePath = Utils.sLastSuccessEphemerisFilePath
            // When the path is empty, no ephemeris file is passed to the engine for this run.
            if (ephFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }
            // Each fused fix from native code is routed through locationOutPutStrategy on whatever
            // thread the native side calls back on.
            NativeUtils.setFuseLocNativeListener(object : NativeUtils.FuseLocListener4Native {
                override fun onFuseLocChanged(location: DLocation?) {
                    locationOutPutStrategy(location)
                }
            })
        })
        isRunning.set(true)
    }

    override fun stop() {
        if (!isRunning.get()) {
            return
        }
        // The native stop runs asynchronously; the flag below is cleared before it completes.
        TaskExecutor.getInstance().execute(Runnable {
            DLog.log("ESKF stop")
            JniUtils.stopVDR()
        })
        isRunning.set(false)
    }

    /**
     * Also kept locally because locationOutPutStrategy dispatches from this set; being a set,
     * adding the same listener twice registers it once.
     */
    override fun setLocationListener(locationListener: DLocationListener) {
        super.setLocationListener(locationListener)
        mDLocationListenerList.add(locationListener)
    }

    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }

    /**
     * Checks run in order: NaN first, then isLocError. A null location passes both checks but
     * produces no listener or callback calls, because every loop skips null.
     */
    private fun locationOutPutStrategy(location: DLocation?) {

        // A NaN fix is recorded under the "Nan" tag and dropped before the error check is reached.
        if (location != null&& DLocationChecker.isNaNError(
                location
            )) {
            DLog.log("[ESKF] --> DLocation isNaNError")
            LocationRecorder.record("Nan",location)
            return
        }
        // A location flagged by isLocError is only recorded and never reaches listeners or
        // callbacks; a correct one falls through to the loops below.
        if (location != null&& DLocationChecker.isLocError(
                location
            )) {
            DLog.log("[ESKF] --> DLocation locError")
            LocationRecorder.record("Error", location)
            return
        }

        for (listener in mDLocationListenerList) {
            if (location != null) {
                listener.onLocationChanged(location)
            }
        }

        for (callBack in mSlopeStatusCallBackList) {
            // The extra is looked up again for each callback; a fix without a VDR extra triggers
            // no slope callbacks.
            val vdrLocExtra =
                location?.getDLocationExtra<DLocationExtraVDRInfo>(DLocationExtraVDRInfo::class.java)
            vdrLocExtra?.let {
                // slopeStatus 1 maps to TUNNEL_IN and 0 to TUNNEL_OUT; any other value, e.g. 2, is
                // ignored.
                when (it.slopeStatus) {
                    0 -> {
                        callBack.onSlope(SlopeStatusEnum.TUNNEL_OUT)
                    }
                    1 -> {
                        callBack.onSlope(SlopeStatusEnum.TUNNEL_IN)
                    }
                    else -> {}
                }
            }
        }

        for (callBack in mLowConfidenceStatusCallBackList) {
            val vdrLocExtra =
                location?.getDLocationExtra<DLocationExtraVDRInfo>(DLocationExtraVDRInfo::class.java)
            vdrLocExtra?.let {
                // lowConfidenceStatus 0 maps to HIGH and 1 to LOW, the reverse of the enum's
                // declaration order; other values are ignored.
                when (it.lowConfidenceStatus) {
                    0 -> {
                        callBack.onStatus(LowConfidenceStatusEnum.HIGH)
                    }
                    1 -> {
                        callBack.onStatus(LowConfidenceStatusEnum.LOW)
                    }
                    else -> {}
                }
            }
        }


        for (callBack in mGnssCalResultCallBackCallBackList) {
            val gnssCalExtra: DLocationExtraGNSSCalInfo? = if (location != null) {
                // The map is keyed by the extra class's fully qualified name; the safe cast yields
                // null when the entry is absent or of another type, and then onResult is skipped.
                location.dLocationExtraMap[DLocationExtraGNSSCalInfo::class.java.name] as? DLocationExtraGNSSCalInfo
            } else {
                null
            }
            gnssCalExtra?.let {
                callBack.onResult(it)
            }
        }

    }

    /**
     * Registration is idempotent because the backing store is a set.
     */
    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.add(gnssCalResultCallBack)
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.remove(gnssCalResultCallBack)
    }

    interface SlopeStatusCallBack {
        fun onSlope(slopeStatus: SlopeStatusEnum)
    }

    interface LowConfidenceStatusCallBack {
        fun onStatus(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    interface GnssCalResultCallBack {
        fun onResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }

    /**
     * Produced only from slopeStatus values 0 and 1.
     */
    enum class SlopeStatusEnum{
        TUNNEL_OUT,
        TUNNEL_IN,
    }

    /**
     * Produced only from lowConfidenceStatus values 0 and 1.
     */
    enum class LowConfidenceStatusEnum {
        LOW, HIGH
    }
}
