package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

/** The vote calls of a road event. */
interface RpcServiceEventVote {
    /**
     * Backed by UserParticipationRpcService through RpcFactory.
     */
    fun fetchEventVoteDetail(params: HashMap<String, Any>, callback: RpcService.Callback<EventVoteDetail>)
}
