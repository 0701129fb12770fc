package com.didi.sdk.keyreport.userexp.repository

import java.util.HashMap

/** desc: 用户体验评价，评论数据仓库层，数据仓库基类，M */
interface IUserExpCommentRepository {

    /** desc: 获取用户体验评价列表 */
    fun fetchCommentList(
            params: HashMap<String, Any>,
            callBack: com.didichuxing.foundation.rpc.RpcService.Callback<com.didi.sdk.keyreport.userexp.entry.ExpCommentResult>
    )

    /** desc: 获取用户体验评价列表，配置 */
    fun fetchCommentConfig(
            params: HashMap<String, Any>,
            callBack: com.didichuxing.foundation.rpc.RpcService.Callback<com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig>
    )
}
