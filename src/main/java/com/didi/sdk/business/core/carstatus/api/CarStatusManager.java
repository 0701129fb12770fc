package com.didi.sdk.business.core.carstatus.api;

import com.didi.sdk.business.core.carstatus.api.model.InterceptParam;
import com.didi.sdk.business.core.carstatus.common.CommonInterceptProcessor;

/** The car's status as the device keeps it: online or not. */
public final class CarStatusManager {
    private static final CarStatusManager INSTANCE = new CarStatusManager();
    /**
     * Starts offline. Any value other than STATE_ONLINE counts as offline.
     */
    private volatile int mOnlineState = OnlineStateBusinessServiceProvider.STATE_OFFLINE;

    private CarStatusManager() {
    }

    public static CarStatusManager getInstance() {
        return INSTANCE;
    }

    public void setOnlineState(int state) {
        // Tells no listener; the start and end listeners are held by
        // OnlineStateBusinessServiceProvider.
        mOnlineState = state;
    }

    public int getOnlineState() {
        return mOnlineState;
    }

    /** Handles a server intercept of a status change; true when something was shown or started. */
    public boolean intercept(InterceptParam param) {
        return CommonInterceptProcessor.handleIntercept(param);
    }

    public boolean isOnline() {
        return mOnlineState == OnlineStateBusinessServiceProvider.STATE_ONLINE;
    }
}
