package com.didi.sdk.foundation.net;

/** Sends NetClient requests through NetEngine; the returned Future can cancel the call. */
public final class NetClient {
    private static final NetClient INSTANCE = new NetClient();

    private NetClient() {
    }

    public static NetClient getInstance() {
        return INSTANCE;
    }

    public <T> Object execute(Request request, Callback<T> callback) {
        // NetEngine's Future comes back typed as Object; cast it to Future to cancel.
        return NetEngine.getInstance().sendRequest(request.toNetRequest(), callback);
    }
}
