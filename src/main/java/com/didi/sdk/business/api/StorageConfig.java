package com.didi.sdk.business.api;

/** Settings of the key-value storage. */
public final class StorageConfig {
    /**
     * Fixed at construction; there is no setter.
     */
    private final boolean debug;

    public StorageConfig(boolean debug) {
        this.debug = debug;
    }

    /** Whether the storage module also logs to Logcat. */
    public boolean isDebug() {
        return debug;
    }
}
