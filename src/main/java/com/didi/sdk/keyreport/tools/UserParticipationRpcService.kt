/*
 * Server-side vote call; RpcFactory wraps it as RpcServiceEventVote and passes params through
 * unchanged.
 */
package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

/** The user-participation server. */
interface UserParticipationRpcService : RpcService {
    fun fetchEventVoteDetail(params: HashMap<String, Any>, callback: RpcService.Callback<EventVoteDetail>)
}
