/*
 * Loads the privilege chart and publishes it through LiveData, showing the shared loading
 * indicator while the request runs. OrderBoomBiz performs the request, and its callback hides the
 * indicator and writes either the response data or null.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

import kotlinx.coroutines.launch

class OrderBoomViewModel : ViewModel() {

    private val orderBoomBiz = OrderBoomBiz()

    private val _privilegeCharData = MutableLiveData<PrivilegeChartResponse.PrivilegeChartData>()
    val privilegeCharData: LiveData<PrivilegeChartResponse.PrivilegeChartData> = _privilegeCharData

    /**
     * Each call shows the indicator once, and both callbacks hide it, so the success path and the
     * error path each undo the show.
     */
    fun requestPrivilegeChart(){
        BusinessApi.getInstance().showLoading()
        viewModelScope.launch {
            orderBoomBiz.requestPrivilegeChart(object : NetRequestCallback<PrivilegeChartResponse> {
                override fun onReceiveResponse(id: String?, result: PrivilegeChartResponse?) {
                    BusinessApi.getInstance().hideLoading()
                    _privilegeCharData.value = result?.data
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    BusinessApi.getInstance().hideLoading()
                    // A failed request, a null result and a result without data all publish null,
                    // so observers cannot tell them apart by value; LiveData permits these direct
                    // value assignments only on the main thread.
                    _privilegeCharData.value = null
                }
            })
        }
    }
}
