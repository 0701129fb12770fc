/*
 * Implements IUserExpCarCircleRepository by forwarding each call, with its request object and
 * callback unchanged, to the RpcServiceCarCircle supplied at construction. Posting a comment,
 * addExpGreat and delExpGreat all deliver an ExpPostCommentEntry through the callback, so one
 * callback type serves all three.
 */
package com.didi.sdk.keyreport.userexp.repository

/** desc: 用户体验评价，车圈，数据仓库层 */
class UserExpCarCircleRepository(
        private val rpcServiceCarCircle: com.didi.sdk.keyreport.tools.RpcServiceCarCircle
) : IUserExpCarCircleRepository {

    override fun postExpComment(
            request: com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest,
            callBack: com.didichuxing.foundation.rpc.RpcService.Callback<com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry>
    ) {
        rpcServiceCarCircle.postExpComment(request, callBack)
    }

    override fun addExpGreat(
            request: com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest,
            callBack: com.didichuxing.foundation.rpc.RpcService.Callback<com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry>
    ) {
        rpcServiceCarCircle.addExpGreat(request, callBack)
    }

    /**
     * Takes the same ExpGreatRequest type as addExpGreat; only the RPC method called differs.
     */
    override fun delExpGreat(
            request: com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest,
            callBack: com.didichuxing.foundation.rpc.RpcService.Callback<com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry>
    ) {
        rpcServiceCarCircle.delExpGreat(request, callBack)
    }
}
