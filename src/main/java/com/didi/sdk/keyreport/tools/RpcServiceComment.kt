/*
 * Comment-list and comment-box config calls taking raw HashMap params; CommentRpcService extends
 * this interface, so RpcFactory returns the generated service directly.
 */
package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

/** The comment calls of a road event. */
interface RpcServiceComment {
    fun fetchCommentList(params: HashMap<String, Any>, callback: RpcService.Callback<ExpCommentResult>)

    fun fetchCommentConfig(params: HashMap<String, Any>, callback: RpcService.Callback<ExpCommentConfig>)
}
