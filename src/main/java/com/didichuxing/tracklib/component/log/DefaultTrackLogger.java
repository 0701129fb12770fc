/*
 * Adapts TrackLogger to a Logger from LoggerFactory, created once per class with both name
 * arguments set to "track". Each level maps to the matching logger call. The exception is the
 * three-argument debug, which joins module, event type and message with "&&" and writes at warn
 * level.
 */
package com.didichuxing.tracklib.component.log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public class DefaultTrackLogger implements TrackLogger {
    private static Logger logger = LoggerFactory.getLogger("track", "track");

    @Override
    public void debug(String message) {
        // Calls the overload that takes an argument array, passed here as empty.
        logger.debug(message, new Object[0]);
    }

    @Override
    public void info(String message) {
        logger.info(message);
    }

    @Override
    public void warn(String message) {
        logger.warn(message);
    }

    @Override
    public void error(String message) {
        logger.error(message);
    }

    @Override
    public void trace(String message) {
        logger.trace(message);
    }

    @Override
    public void debug(String module, String eventType, String message) {
        // Example: module "risk", event "start", message "x" logs "risk&&start&&x" at warn level.
        logger.warn(module + "&&" + eventType + "&&" + message);
    }
}
