package com.didi.sdk.business.core.carstatus.api;

/** The online-state service the assistant window listens to. */
public final class hundredseventyninenuzhg {
    private static final hundredseventyninenuzhg INSTANCE = new hundredseventyninenuzhg();

    private hundredseventyninenuzhg() {
    }

    public static hundredseventyninenuzhg hundredseventynineedimjij() {
        return INSTANCE;
    }

    /** Registers a listener of start and end of work. */
    public <T extends OnlineStateBusinessServiceProvider.hundredseventynineapjkod & OnlineStateBusinessServiceProvider.hundredseventynineffqdn>
    void hundredseventynineodpovr(T listener) {
        // The bound requires one object implementing both interfaces; it is added to both the
        // start and end lists.
        OnlineStateBusinessServiceProvider.addListener(listener, listener);
    }

    /** Whether the driver is online. */
    public boolean hundredseventynineodpovr() {
        // Reads OnlineStateBusinessServiceProvider's state, not CarStatusManager's.
        return OnlineStateBusinessServiceProvider.getOnlineState() == OnlineStateBusinessServiceProvider.STATE_ONLINE;
    }
}
