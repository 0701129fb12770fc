/*
 * Receives the binding callbacks for its ServiceClient. On connect it sets the owner's isConnected
 * and service, then sends message 0 to the owner's handler; on disconnect it clears both and sends
 * 1.
 */
package com.unionpay.tsmservice.mi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class MiServiceConnection implements ServiceConnection {

    /**
     * 所属ServiceClient
     */
    final ServiceClient owner;

    MiServiceConnection(ServiceClient serviceClient) {
        owner = serviceClient;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName,
                                                      IBinder iBinder) {
        owner.isConnected = true;
        // Both owner fields are set before the message is sent, so whatever handles message 0
        // finds them already updated.
        owner.service = ServiceStub.asInterface(iBinder);
        // 0: connected
        owner.handler.sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName componentName) {
        owner.isConnected = false;
        owner.service = null;
        // 1: disconnected
        owner.handler.sendEmptyMessage(1);
    }
}
