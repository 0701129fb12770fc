package com.didichuxing.foundation.rpc;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the RPC SDK's request: form parameters sent by POST. */
public class RpcRequest {
    public final Map<String, Object> params = new LinkedHashMap<>();
}
