/*
 * Counts location-report upload failures and sends one tracking event each time the count reaches
 * a limit, then starts counting again from zero. The limit comes from a remote toggle. It is read
 * when the companion is first initialized and read again whenever the toggle changes. A disabled
 * toggle or a missing parameter sets the limit to zero, which turns counting off.
 * resetLocReportErrCount clears the count without sending anything.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.ApolloProvider
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didi.sdk.business.api.TrackProvider
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.apollo.sdk.ToggleParams

internal class LocationReportTrackUtil {

    companion object : ToggleServiceProvider.OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "

        const val ERR_TYPE_REPORT_EXCEPTION = 1
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 2
        const val ERR_TYPE_LOC_EMPTY = 3
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 4

        @Retention(AnnotationRetention.RUNTIME)
        annotation class LocReportErrType

        private var locUploadErrCountLimit = 0

        private var locUploadErrCount = 0

        init {
            // Passing this companion as the listener keeps the limit in step with later toggle
            // changes.
            val toggle = ApolloProvider.getInstance().getToggle("kfdriver_mixing_err_report", false, this)
            refreshLocReportErrCountLimit(toggle)
        }

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            // The limit is zero when the toggle is off or has no params, and any limit of zero or
            // below disables tracking.
            locUploadErrCountLimit = if (toggle.isEnabled) {
                val params: ToggleParams? = toggle.params
                params?.get("loc_report_err_count_down", 0) ?: 0
            } else {
                0
            }

            if (locUploadErrCountLimit > 0) {
                BusinessLogger.getInstance().info("${TAG}坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                BusinessLogger.getInstance().info("${TAG}坐标流上传异常监控已禁用")
            }
        }

        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // When tracking is disabled, failures are not counted at all, so the count is left
            // unchanged.
            if (locUploadErrCountLimit <= 0) {
                return
            }

            locUploadErrCount++
            if (locUploadErrCount >= locUploadErrCountLimit) {
                BusinessLogger.getInstance().info("${TAG}坐标流上报异常（已连续失败${locUploadErrCount}次）")

                val logMap = mapOf(
                    "err_type" to errType
                )
                // Only the error type of the failure that reaches the limit is sent, and the types
                // of earlier failures are dropped.
                TrackProvider.getInstance().track("tech_loc_report_fail", logMap)
                locUploadErrCount = 0
            }
        }
    }
}
