/*
 * Builds each key-report RPC service with a fresh RpcServiceFactory for the given context and base
 * URL, then hands it out under the narrower interface callers use. The comment service is returned
 * as made, while the vote and car-circle services are wrapped in objects that forward each call.
 * Each call to these functions makes a new service; nothing is cached.
 */
package com.didi.sdk.keyreport

import android.content.Context
import com.didi.sdk.keyreport.tools.CarCircleRpcService
import com.didi.sdk.keyreport.tools.CommentRpcService
import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.tools.UserParticipationRpcService
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory

/** Makes the key-report RPC services at their base URLs. */
object RpcFactory {

    @JvmStatic
    fun getUserParticipationRpcService(context: Context, type: Class<UserParticipationRpcService>, baseUrl: String): RpcServiceEventVote {
        val service = RpcServiceFactory(context).newRpcService(type, baseUrl)
        // Forwards the caller's params unchanged; the wrapper only narrows the service to
        // RpcServiceEventVote.
        return object : RpcServiceEventVote {
            override fun fetchEventVoteDetail(params: HashMap<String, Any>, callback: RpcService.Callback<com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail>) =
                service.fetchEventVoteDetail(params, callback)
        }
    }

    /**
     * No wrapper is needed because CommentRpcService already extends RpcServiceComment.
     */
    @JvmStatic
    fun getCommentRpcService(context: Context, type: Class<CommentRpcService>, baseUrl: String): RpcServiceComment =
        RpcServiceFactory(context).newRpcService(type, baseUrl)

    @JvmStatic
    fun getCarCircleRpcService(context: Context, type: Class<CarCircleRpcService>, baseUrl: String): RpcServiceCarCircle {
        val service = RpcServiceFactory(context).newRpcService(type, baseUrl)
        return object : RpcServiceCarCircle {
            // Turns the request into form params; e.g. event "42" with text "ok" sends event_id=42
            // and content=ok.
            override fun postExpComment(request: ExpPostCommentRequest, callback: RpcService.Callback<ExpPostCommentEntry>) =
                service.postExpComment(mapOf("event_id" to request.eventId, "content" to request.content), callback)

            // Adding and removing a like both send only event_id.
            override fun addExpGreat(request: ExpGreatRequest, callback: RpcService.Callback<ExpPostCommentEntry>) =
                service.addExpGreat(mapOf("event_id" to request.eventId), callback)

            override fun delExpGreat(request: ExpGreatRequest, callback: RpcService.Callback<ExpPostCommentEntry>) =
                service.delExpGreat(mapOf("event_id" to request.eventId), callback)
        }
    }
}
