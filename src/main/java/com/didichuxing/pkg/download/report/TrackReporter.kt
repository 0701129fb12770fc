/*
 * Builds offline-package trackers and the extra parameters attached to their events. track wraps a
 * PTracker around a TrackInfo stamped with a fixed source and SDK version. getExtraMap and both
 * engine helpers read the current environment from the PkgDownload singleton under o_xenv, so that
 * singleton must be ready before they run.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackInfo
import com.didichuxing.pkg.download.core.PkgDownload

object TrackReporter {

    /**
     * Each optional field is copied only when non-empty, so null or "" leaves the TrackInfo
     * default.
     */
    internal fun track(moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null): PTracker {
        val trackInfo = TrackInfo()
        trackInfo.apply {
            source = "Offline"
            sdkVersion = "1.9.4"
            if (!TextUtils.isEmpty(moduleName)) {
                this.moduleName = moduleName
            }

            if (!TextUtils.isEmpty(moduleVersion)) {
                this.moduleVersion = moduleVersion
            }

            if (!TextUtils.isEmpty(resource)) {
                this.resource = resource
            }
        }
        return PTracker(trackInfo)
    }

    /**
     * 在pkgdownload内部使用的额外上报参数
     */
    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val extraMap = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The !! is reached only after the emptiness check, so a null pkgType never gets here.
            extraMap["o_pkgtype"] = pkgType!!
        }
        // Added on every call, so the map is never empty even without a pkgType.
        extraMap["o_xenv"] = PkgDownload.instance.getXenvInfo().getXenv()
        return extraMap
    }

    /**
     * 无pkgType情况下，公共engine start 不依赖单例PkgDownload生成tracker
     * 而是传入的tracker
     */
    internal fun trackNoPkgCommonEngineStart(track: PTracker,
        indicator: EngineItem.CommonIndicator) {
        val extraMap = HashMap<String, Any>()
        extraMap["o_xenv"] = PkgDownload.instance.getXenvInfo().getXenv()
        track.trackCommonEngineStart(indicator, extraMap)
    }

    /**
     * 无pkgType情况下，公共engine end 不依赖单例PkgDownload生成tracker
     * 而是传入的tracker
     *
     */
    internal fun trackNoPkgCommonEngineEnd(track: PTracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0) {
        // Same map as the start helper, without o_pkgtype; errorMsg and errorCode default to ""
        // and 0.
        val extraMap = HashMap<String, Any>()
        extraMap["o_xenv"] = PkgDownload.instance.getXenvInfo().getXenv()
        track.trackCommonEngineEnd(indicator,
            success,
            errorMsg,
            errorCode,
            extraMap)
    }

}
