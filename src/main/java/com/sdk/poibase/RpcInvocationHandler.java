/*
 * As a Proxy handler, invoke calls the same Method on the wrapped RpcService with the same
 * arguments and returns its result.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Forwards each call of a POI service proxy to the RPC service. */
public class RpcInvocationHandler implements InvocationHandler {
    private final RpcService service;

    public RpcInvocationHandler(RpcService service) {
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            // Rethrows the exception the service method itself threw, rather than the reflection
            // wrapper.
            throw e.getCause();
        }
    }
}
