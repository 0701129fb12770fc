/*
 * Declares a login fragment view that is handed a fetched GetVerifyTypesResponse through
 * refreshResponse.
 */
package com.didi.unifylogin.view.hundredseventynineodpovr

import com.didi.unifylogin.base.net.pojo.response.GetVerifyTypesResponse
import com.didi.unifylogin.base.view.hundredseventynineodpovr.ILoginBaseFragment

interface ISelectVerifyTypeView : ILoginBaseFragment {
    fun refreshResponse(verifyTypesResponse: GetVerifyTypesResponse)
}
