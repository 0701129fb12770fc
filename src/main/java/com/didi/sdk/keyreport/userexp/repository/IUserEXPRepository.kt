package com.didi.sdk.keyreport.userexp.repository

import java.util.HashMap

/** desc: 体验用户，数据仓库层，数据仓库基类，M */
interface IUserEXPRepository {

    /** desc: 获取事件投票详情 */
    fun fetchEventVoteDetail(
            params: HashMap<String, Any>,
            callBack: com.didichuxing.foundation.rpc.RpcService.Callback<com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail>
    )
}
