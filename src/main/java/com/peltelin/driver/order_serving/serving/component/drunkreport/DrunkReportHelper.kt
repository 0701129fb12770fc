/*
 * Wraps two network requests about an order and turns each reply into a success or failure
 * callback. One fetches report info for an order and the other submits an answer type for a
 * question. Both count a null result, a nonzero errno or null data as failure, the same as a
 * transport error, so success callbacks only ever receive non-null data.
 * TripInfoPageReportCallback adds a broadcast on success and leaves failure handling to
 * subclasses.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * The private constructor stops instantiation, so every entry point lives in the companion object.
 */
class DrunkReportHelper private constructor() {

    interface RequestReportInfoCallback {
        fun onGetReportInfo(info: DrunkReportInfo.Data)
        fun onGetReportInfoFailed()
    }

    interface ReportCallback {
        fun onReportSucceed(info: DrunkReportResult.Data)
        fun onReportFailed()
    }

    /**
     * Subclasses must implement onReportFailed; an override of onReportSucceed that does not call
     * super skips the broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            // Notifies listeners that the drunk report was submitted
            BroadcastUtil.sendBroadcast(DrunkReportHelper.ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    companion object {
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED: String = "com.didi.sdk.business.api.action.drunk_report_succeed"
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND: Int = 3
        internal const val REPORT_LOADING_TIMEOUT: Long = 6000

        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportRequest.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(id: String?, result: DrunkReportInfo?) {
                    // Checking errno and data separately means a reply with errno 0 but no data
                    // still counts as failure.
                    if (result == null || result.errno != 0 || result.data == null) {
                        callback.onGetReportInfoFailed()
                    } else {
                        callback.onGetReportInfo(result.data)
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }
            })
        }

        /**
         * Because of JvmStatic, Java callers can call this overload statically; the cast makes it
         * resolve to the ReportCallback overload instead of calling itself.
         */
        @JvmStatic
        fun report(orderId: String?, questionId: String?, answerType: String, callback: TripInfoPageReportCallback) {
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // If any of the three values is empty, the call fails right away through
            // onReportFailed, and no request is sent.
            if (TextUtil.isEmpty(orderId)
                || TextUtil.isEmpty(questionId)
                || TextUtil.isEmpty(answerType)) {
                BusinessLogger.getInstance().log("", "report cancel")
                callback.onReportFailed()
                return
            }

            DrunkReportRequest.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                    if (result == null || result.errno != 0 || result.data == null) {
                        callback.onReportFailed()
                    } else {
                        callback.onReportSucceed(result.data)
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onReportFailed()
                }
            })
        }
    }
}
