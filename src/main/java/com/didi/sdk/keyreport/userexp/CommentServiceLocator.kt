/*
 * Supplies the comment locator, which on each call gets a CommentRpcService from RpcFactory for
 * its own fixed base address, distinct from the car-circle one, and wraps it in a
 * UserExpCommentRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcFactory
import com.didi.sdk.keyreport.tools.CommentRpcService
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

/**
 * 描述:评论服务工厂类
 */
class CommentServiceLocator : UserExpCommentServiceLocator() {
    override fun getCommentServiceLocator(context: Context):
    UserExpCommentRepository {
        val rpcService = RpcFactory.getCommentRpcService(
            context,
            CommentRpcService::class.java,
            "https://eco-map.example/"
        )
        return UserExpCommentRepository(rpcService)
    }
}
