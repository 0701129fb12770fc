/*
 * Holds the choose-order page's observable state, which network callbacks such as
 * PreCancelTravelCallback write into, and shows error messages as toasts.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse

/** The choose-order page state: loading, the page, the pre-cancel answer. */
class SFCChooseOrderViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val chooseOrderPage = MutableLiveData<SFCChooseOrderResponse.Data?>()
    /**
     * True after a successful pre-cancel, false after a failed one.
     */
    val preCancelled = MutableLiveData<Boolean>()

    fun showErrorMessage(message: String?) = ToastHelper.getInstance().show(message)
}
