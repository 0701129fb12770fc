/*
 * Implements IUserExpCommentRepository by passing the params map and callback for the comment list
 * and for its config straight to the RpcServiceComment given at construction; results come back
 * only through the callbacks.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult

import java.util.HashMap

/** desc: 用户体验评价，评论数据仓库层，数据请求的实现类 */
class UserExpCommentRepository(
        private val rpcServiceComment: com.didi.sdk.keyreport.tools.RpcServiceComment
) : IUserExpCommentRepository {

    override fun fetchCommentList(
            params: HashMap<String, Any>,
            callBack: com.didichuxing.foundation.rpc.RpcService.Callback<ExpCommentResult>
    ) {
        rpcServiceComment.fetchCommentList(params, callBack)
    }

    /**
     * The config is fetched by a call separate from fetchCommentList, so list and config are two
     * distinct RPC requests.
     */
    override fun fetchCommentConfig(
            params: HashMap<String, Any>,
            callBack: com.didichuxing.foundation.rpc.RpcService.Callback<ExpCommentConfig>
    ) {
        rpcServiceComment.fetchCommentConfig(params, callBack)
    }
}
