/*
 * Singleton holding the PayParams.Provider that the pay SDK reads, null until set; volatile, so a
 * provider set on one thread is visible on others.
 */
package com.didi.sdk.business.api;

/** The pay SDK's settings. */
public final class PaySdk {
    private static final PaySdk INSTANCE = new PaySdk();
    private volatile PayParams.Provider mProvider;

    private PaySdk() {
    }

    public static PaySdk getInstance() {
        return INSTANCE;
    }

    public void setProvider(PayParams.Provider provider) {
        mProvider = provider;
    }

    public PayParams.Provider getProvider() {
        return mProvider;
    }
}
