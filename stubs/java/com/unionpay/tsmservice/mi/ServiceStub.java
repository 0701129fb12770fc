package com.unionpay.tsmservice.mi;

import android.os.IBinder;

/** Stand-in for the UnionPay TSM SDK's binder stub. The TSM device service is not on this machine. */
public final class ServiceStub {
    private ServiceStub() {
    }

    /** The TSM service over a binder: every card or payment query answers not available. */
    public interface Service {
        boolean isAvailable();
    }

    public static Service asInterface(IBinder binder) {
        return binder == null ? null : () -> false;
    }
}
