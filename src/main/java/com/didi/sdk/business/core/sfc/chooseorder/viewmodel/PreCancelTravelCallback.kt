/*
 * Writes the pre-cancel outcome into the view model's preCancelled and shows the server's message
 * whenever the outcome is false.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/** Takes the pre-cancel answer to the view model. */
class PreCancelTravelCallback(private val viewModel: SFCChooseOrderViewModel) : NetRequestCallback<BaseNetResponse> {
    override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
        // Only errno 0 counts as success; a null result gives null here, so preCancelled becomes
        // false and showErrorMessage gets a null message.
        viewModel.preCancelled.value = result?.errno == 0
        if (result?.errno != 0) {
            viewModel.showErrorMessage(result?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // LiveData's value setter must run on the main thread, so these callbacks must be
        // delivered there.
        viewModel.preCancelled.value = false
        viewModel.showErrorMessage(response?.errmsg)
    }
}
