/*
 * Car-circle calls in request-object form; RpcFactory's implementation turns each request into the
 * param map that CarCircleRpcService sends.
 */
package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

/** The car-circle calls: posting comments and likes. */
interface RpcServiceCarCircle {
    /**
     * All three calls report through an ExpPostCommentEntry callback, including the like changes.
     */
    fun postExpComment(request: ExpPostCommentRequest, callback: RpcService.Callback<ExpPostCommentEntry>)

    fun addExpGreat(request: ExpGreatRequest, callback: RpcService.Callback<ExpPostCommentEntry>)

    fun delExpGreat(request: ExpGreatRequest, callback: RpcService.Callback<ExpPostCommentEntry>)
}
