/*
 * Supplies the user-participation locator that UserParticipationServiceLocator.instance() creates,
 * pairing RpcFactory's UserParticipationRpcService for a fixed base address with a
 * UserEXPRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcFactory
import com.didi.sdk.keyreport.tools.UserParticipationRpcService
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

/**
 * 描述:用户经历相关服务工厂类
 */
class DefaultServiceLocator : UserParticipationServiceLocator() {
    override fun getUserParticipationServiceLocator(context: Context):
            UserEXPRepository {
        // Each call builds a new service and repository.
        val rpcService = RpcFactory.getUserParticipationRpcService(
            context,
            UserParticipationRpcService::class.java,
            "https://map-poi.example/"
        )
        // Callers that need one shared repository must keep this result themselves.
        return UserEXPRepository(rpcService)
    }
}
