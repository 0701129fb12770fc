/*
 * Fetches the privilege list for a boom date and range and exposes it as LiveData. Empty arguments
 * publish null without a network call. Otherwise OrderBoomBiz runs the request, and its callback
 * writes the response data or null.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtils

import kotlinx.coroutines.launch

class PrivilegeListViewModel: ViewModel() {
    private val orderBoomBiz = OrderBoomBiz()
    private val _privilegeData = MutableLiveData<PrivilegeListResponse.PrivilegeData>()
    val privilegeData: LiveData<PrivilegeListResponse.PrivilegeData> = _privilegeData

    fun requestPrivilegeList(boomDate: String, boomRange:String){
        // If either argument is empty, for example an empty boomRange, null replaces any list
        // published earlier instead of leaving stale data.
        if(StringUtils.isEmpty(boomDate) || StringUtils.isEmpty(boomRange)){
            _privilegeData.value = null
            return
        }
        viewModelScope.launch {
            orderBoomBiz.requestPrivilegeList(boomDate, boomRange, object : NetRequestCallback<PrivilegeListResponse> {
                override fun onReceiveResponse(id: String?, result: PrivilegeListResponse?) {
                    _privilegeData.value = result?.data
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    // Errors publish the same null as invalid input, so observers handle both as
                    // no data.
                    _privilegeData.value = null
                }
            })
        }
    }
}
