package com.didichuxing.foundation.rpc;

/** Stand-in for the RPC SDK's response: HTTP status and body. */
public class RpcResponse {
    public final int code;
    public final String body;

    public RpcResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
