/*
 * Turns the outcome of the choose-order page request into view model state. Both the response path
 * and the error path hide the loading dialog and clear the loading flag. Then they either publish
 * the page data or clear it and show the error text.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.BusinessDialogs
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcChooseOrderPageCallback(private val viewModel: SFCChooseOrderViewModel) : NetRequestCallback<SFCChooseOrderResponse> {
    override fun onReceiveResponse(id: String?, result: SFCChooseOrderResponse?) {
        BusinessDialogs.getInstance().hideLoading()
        viewModel.loading.value = false
        // Only errno 0 counts as success. A null result or any other errno clears the page and
        // passes the errmsg, which may be null, to showErrorMessage.
        if (result != null && result.errno == 0) {
            viewModel.chooseOrderPage.value = result.data
        } else {
            viewModel.chooseOrderPage.value = null
            viewModel.showErrorMessage(result?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        BusinessDialogs.getInstance().hideLoading()
        viewModel.loading.value = false
        viewModel.chooseOrderPage.value = null
        viewModel.showErrorMessage(response?.errmsg)
    }
}
