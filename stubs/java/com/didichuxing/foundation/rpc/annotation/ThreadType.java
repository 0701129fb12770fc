package com.didichuxing.foundation.rpc.annotation;

/** Stand-in for the RPC SDK's callback thread choice: the main thread or a worker. */
public enum ThreadType {
    MAIN,
    WORKER
}
