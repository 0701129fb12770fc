/*
 * Declares how the user-participation repository is obtained and keeps one shared locator.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

/**
 * 描述:用户经历服务工厂类
 */
abstract class UserParticipationServiceLocator {
    public abstract fun getUserParticipationServiceLocator(context: Context):
            UserEXPRepository

    companion object {
        private var instance: UserParticipationServiceLocator? = null

        fun instance(): UserParticipationServiceLocator {
            // Created on first call and then reused; the field is private and set only here, so
            // once set it holds a DefaultServiceLocator.
            return instance ?: DefaultServiceLocator().also { instance = it }
        }
    }
}
