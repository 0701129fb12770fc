/*
 * Forwards to the shared NetEngine and drops the Future it returns, so a request sent here cannot
 * be cancelled by its caller.
 */
package com.didi.sdk.foundation.net;

/** Sends requests through NetEngine. */
public final class NetManager {
    private static final NetManager INSTANCE = new NetManager();

    private NetManager() {
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }

    public <T> void sendRequest(NetRequest<?> request, NetRequestCallback<T> callback) {
        NetEngine.getInstance().sendRequest(request, callback);
    }
}
