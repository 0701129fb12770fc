package com.didi.sdk.keyreport.tools

import com.didichuxing.foundation.rpc.RpcService

/** The comment server. */
interface CommentRpcService : RpcService, RpcServiceComment
