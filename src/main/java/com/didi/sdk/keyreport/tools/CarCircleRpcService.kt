/*
 * Server-side car-circle calls, each taking a map of form params and answering with an
 * ExpPostCommentEntry.
 */
package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didichuxing.foundation.rpc.RpcService

/** The car-circle server: the requests go as form params. */
interface CarCircleRpcService : RpcService {
    /**
     * RpcFactory fills this map with event_id and content.
     */
    fun postExpComment(params: Map<String, Any>, callback: RpcService.Callback<ExpPostCommentEntry>)

    fun addExpGreat(params: Map<String, Any>, callback: RpcService.Callback<ExpPostCommentEntry>)

    fun delExpGreat(params: Map<String, Any>, callback: RpcService.Callback<ExpPostCommentEntry>)
}
