/*
 * Passes the stored travel id to SfcChooseOrderApi.preCancelTravel, with a PreCancelTravelCallback
 * wrapping the view model to receive the reply.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SfcChooseOrderApi

class PreCancelTravelCoroutine(private val travelId: String, private val viewModel: SFCChooseOrderViewModel) {
    suspend fun invoke() {
        SfcChooseOrderApi.preCancelTravel(travelId, PreCancelTravelCallback(viewModel))
    }
}
