/*
 * Wraps an RPC service factory built from a context and hands out either dynamic proxies that
 * route every call on an RPC service through RpcInvocationHandler, or raw RPC clients for a URL.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Proxy;

public class PoiRpcFactory {

    protected com.didichuxing.foundation.rpc.RpcServiceFactory rpcFactory = null;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public PoiRpcFactory(Context context) {
        // A null context fails fast here, so rpcFactory is non-null for every constructed
        // instance.
        if (context == null) {
            throw new IllegalArgumentException("baseModel:context空");
        }
        rpcFactory = new com.didichuxing.foundation.rpc.RpcServiceFactory(context);
    }

    /**
     * 创建rpc 代理
     *
     * @param method  rpc 描述协议实体
     * @param baseUrl 服务器基础url
     * @return 经过proxy创建的代理实现
     */
    @SuppressWarnings("unchecked")
    public <T extends com.didichuxing.foundation.rpc.RpcService> T createProxy(Class<T> method, String baseUrl) {
        com.didichuxing.foundation.rpc.RpcService service = rpcFactory.newRpcService(method, baseUrl);
        RpcInvocationHandler handler = new RpcInvocationHandler(service);
        // The proxy implements all interfaces of the service's concrete class and uses its class
        // loader; the unchecked cast fails if T is not among those interfaces.
        return (T) Proxy.newProxyInstance(service.getClass().getClassLoader(),
                service.getClass().getInterfaces(), handler);
    }

    public <T extends com.didichuxing.foundation.rpc.RpcClient<? extends com.didichuxing.foundation.rpc.RpcRequest, ? extends com.didichuxing.foundation.rpc.RpcResponse>> T createService(String url) {
        if (!TextUtils.isEmpty(url) && rpcFactory != null) {
            return rpcFactory.getRpcClient(url);
        }
        return null;
    }

    public Context getContext(){
        return rpcFactory==null?null:rpcFactory.getContext();
    }
}
