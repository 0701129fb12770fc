/*
 * Passes a request and its callback to the shared NetEngine; the returned Future is dropped, so
 * the caller cannot cancel the request.
 */
package com.didi.sdk.foundation.net;

/** Sends requests through NetEngine. */
public final class NetRequestManager {
    private static final NetRequestManager INSTANCE = new NetRequestManager();

    private NetRequestManager() {
    }

    public static NetRequestManager getInstance() {
        return INSTANCE;
    }

    public <T> void send(NetRequest<?> request, NetRequestCallback<T> callback) {
        NetEngine.getInstance().sendRequest(request, callback);
    }
}
