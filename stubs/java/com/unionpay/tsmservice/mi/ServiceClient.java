package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the UnionPay TSM SDK's client: not connected until a connection is reported, and it
 * posts 0 (connected) or 1 (disconnected) to its handler.
 */
public class ServiceClient {
    volatile boolean isConnected;
    volatile ServiceStub.Service service;
    final Handler handler;

    public ServiceClient(Handler handler) {
        this.handler = handler == null ? new Handler(Looper.getMainLooper()) : handler;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public ServiceStub.Service getService() {
        return service;
    }

    /** The connection callbacks of this client. */
    public android.content.ServiceConnection connection() {
        return new MiServiceConnection(this);
    }
}
