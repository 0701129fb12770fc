package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

/** The vote calls of a road event. */
interface RpcServiceEventVote {
    fun fetchEventVoteDetail(params: HashMap<String, Any>, callback: RpcService.Callback<EventVoteDetail>)
}

/** The comment calls of a road event. */
interface RpcServiceComment {
    fun fetchCommentList(params: HashMap<String, Any>, callback: RpcService.Callback<ExpCommentResult>)

    fun fetchCommentConfig(params: HashMap<String, Any>, callback: RpcService.Callback<ExpCommentConfig>)
}

/** The car-circle calls: posting comments and likes. */
interface RpcServiceCarCircle {
    fun postExpComment(request: ExpPostCommentRequest, callback: RpcService.Callback<ExpPostCommentEntry>)

    fun addExpGreat(request: ExpGreatRequest, callback: RpcService.Callback<ExpPostCommentEntry>)

    fun delExpGreat(request: ExpGreatRequest, callback: RpcService.Callback<ExpPostCommentEntry>)
}

/** The user-participation server. */
interface UserParticipationRpcService : RpcService {
    fun fetchEventVoteDetail(params: HashMap<String, Any>, callback: RpcService.Callback<EventVoteDetail>)
}

/** The comment server. */
interface CommentRpcService : RpcService, RpcServiceComment

/** The car-circle server: the requests go as form params. */
interface CarCircleRpcService : RpcService {
    fun postExpComment(params: Map<String, Any>, callback: RpcService.Callback<ExpPostCommentEntry>)

    fun addExpGreat(params: Map<String, Any>, callback: RpcService.Callback<ExpPostCommentEntry>)

    fun delExpGreat(params: Map<String, Any>, callback: RpcService.Callback<ExpPostCommentEntry>)
}
