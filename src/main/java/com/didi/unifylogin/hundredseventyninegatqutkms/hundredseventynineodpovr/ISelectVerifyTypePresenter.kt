/*
 * Declares presenter operations for choosing a verification type: fetching the common types,
 * verifying with a chosen response entry, or using common verification.
 */
package com.didi.unifylogin.hundredseventyninegatqutkms.hundredseventynineodpovr

import com.didi.unifylogin.base.hundredseventyninegatqutkms.ILoginBasePresenter
import com.didi.unifylogin.base.net.pojo.response.GetVerifyTypesResponse

interface ISelectVerifyTypePresenter : ILoginBasePresenter {

    fun getCommonVerifyTypes()

    fun toVerify(data: GetVerifyTypesResponse.Data)

    fun toCommonVerify()
}
