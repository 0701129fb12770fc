package com.didichuxing.foundation.rpc;

import java.io.IOException;

/** Stand-in for the RPC SDK's client of one URL. */
public interface RpcClient<Q extends RpcRequest, S extends RpcResponse> {
    S execute(Q request) throws IOException;
}
