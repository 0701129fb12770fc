package com.didi.sdk.logging;

/** Stand-in for the logging SDK's factory (see Logger). */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    /** A logger writing under {@code name}; {@code fileName} names the SDK's log file, which the stand-in does not keep. */
    public static Logger getLogger(String name, String fileName) {
        return new Logger(name);
    }
}
