package com.didi.sdk.business.api;

/** What the pay SDK asks of the app. */
public final class PayParams {
    private PayParams() {
    }

    /**
     * Passed to PaySdk.setProvider; PaySdk itself reads nothing from it.
     */
    public interface Provider {
        String getAppKey();

        String getOrderPrefix();

        String getPayHost();

        int getSource();
    }
}
