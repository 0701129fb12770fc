package com.didi.sdk.business.core.carstatus.api;

/** The business layer's online state (start and end of work). */
public final class OnlineStateBusinessServiceProvider {
    public static final int STATE_OFFLINE = 0;
    public static final int STATE_ONLINE = 1;
    private static volatile int sOnlineState = STATE_OFFLINE;

    private OnlineStateBusinessServiceProvider() {
    }

    public static int getOnlineState() {
        return sOnlineState;
    }

    public static void setOnlineState(int state) {
        sOnlineState = state;
    }
}
