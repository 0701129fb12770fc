/*
 * Thin wrapper over one named logger. Each level method prefixes the message with its tag and two
 * spaces, and error also passes the throwable on.
 */
package com.didiglobal.carrot.util;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public class CarrotLog {
    private static final Logger logger = LoggerFactory.getLogger("Carrot", "Carrot_Log");

    public static void info(String tag, String message) {
        logger.info(tag + "  " + message);
    }

    public static void debug(String tag, String message) {
        logger.debug(tag + "  " + message);
    }

    public static void warn(String tag, String message) {
        logger.warn(tag + "  " + message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        logger.error(tag + "  " + message, throwable);
    }
}
