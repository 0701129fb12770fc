/*
 * Declares how the comment repository is obtained and keeps one shared locator.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

/**
 * 描述:评论服务工厂类
 */
abstract class UserExpCommentServiceLocator {
    public abstract fun getCommentServiceLocator(context: Context):
            UserExpCommentRepository

    companion object {
        private var instance: UserExpCommentServiceLocator? = null

        fun instance(): UserExpCommentServiceLocator {
            // Creates a CommentServiceLocator on first use and stores it; every later call returns
            // the stored one.
            return instance ?: CommentServiceLocator().also { instance = it }
        }
    }
}
