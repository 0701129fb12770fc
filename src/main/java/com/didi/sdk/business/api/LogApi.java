/*
 * Static access to the BusinessLogger singleton; the private constructor prevents instances.
 */
package com.didi.sdk.business.api;

/** Gives the business logger. */
public final class LogApi {
    private LogApi() {
    }

    public static BusinessLogger getLogger() {
        return BusinessLogger.getInstance();
    }
}
