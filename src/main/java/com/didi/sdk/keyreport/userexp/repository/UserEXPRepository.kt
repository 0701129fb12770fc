/*
 * Serves IUserEXPRepository by passing event-vote detail requests straight to the
 * RpcServiceEventVote given at construction, adding no caching or checks.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail

import java.util.HashMap

/** desc: 体验用户，数据仓库层 */
class UserEXPRepository(

        private val rpcServiceEventVote: com.didi.sdk.keyreport.tools.RpcServiceEventVote

) : IUserEXPRepository {

    override fun fetchEventVoteDetail(
            params: HashMap<String, Any>,
            callBack: com.didichuxing.foundation.rpc.RpcService.Callback<EventVoteDetail>
    ) {
        // Nothing is returned here; the EventVoteDetail reaches the caller only through callBack.
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)
    }
}
