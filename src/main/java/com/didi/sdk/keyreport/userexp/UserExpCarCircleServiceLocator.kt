/*
 * Declares how the car-circle repository is obtained and keeps one shared locator.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

/**
 * 描述:用户经历车圈服务工厂类
 */
abstract class UserExpCarCircleServiceLocator {
    public abstract fun getCarCircleServiceLocator(context: Context):
            UserExpCarCircleRepository

    companion object {
        private var instance: UserExpCarCircleServiceLocator? = null

        fun instance(): UserExpCarCircleServiceLocator {
            // The first call creates and stores a CarCircleServiceLocator; later calls return that
            // same stored object.
            return instance ?: CarCircleServiceLocator().also { instance = it }
        }
    }
}
