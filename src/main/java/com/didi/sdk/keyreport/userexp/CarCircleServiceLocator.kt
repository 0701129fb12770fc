/*
 * Supplies the car-circle locator, which on each call gets a CarCircleRpcService from RpcFactory
 * for a fixed base address and wraps it in a UserExpCarCircleRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcFactory
import com.didi.sdk.keyreport.tools.CarCircleRpcService
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

/**
 * 描述:车圈服务工厂类
 */
class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {
    override fun getCarCircleServiceLocator(context: Context):
            UserExpCarCircleRepository {
        val rpcService = RpcFactory.getCarCircleRpcService(
            context,
            CarCircleRpcService::class.java,
            "https://lambda.example/"
        )
        // Repositories are not cached; only the locator is.
        return UserExpCarCircleRepository(rpcService)
    }
}
