/*
 * Acts as a static logging facade. init installs a DefaultTrackLogger once, unless the app source
 * is DIDI_DESIGNATED_DRIVER. Each level method forwards to the installed logger only when
 * LogSwitch.isEnabled() returns true. The category strings are public, non-final statics.
 */
package com.didichuxing.tracklib.component.log;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.util.LogSwitch;

public class TrackLog {
    public static String apollo = "Apollo";
    public static String jolt = "jolt";
    public static String distraction = "distraction";
    public static String heartBeat = "heartBeat";
    public static String other = "other";
    public static String network = "network";
    public static String risk = "risk";
    public static String interfaceCategory = "interface";
    /**
     * Public and mutable, so it can be assigned directly; while null, every logging call does
     * nothing.
     */
    public static TrackLogger logger;

    public static void init(ITrackerContext iTrackerContext) {
        if (iTrackerContext == null) {
            return;
        }
        // The null check keeps any logger already set, so repeated init calls never replace it.
        if (logger == null && iTrackerContext.getAppSource() != AppSource.DIDI_DESIGNATED_DRIVER) {
            logger = new DefaultTrackLogger();
        }
    }

    public static void debug(String message) {
        // Both checks must pass; with the switch off, the message is dropped without touching the
        // logger.
        if (LogSwitch.isEnabled()) {
            if (logger != null) {
                logger.debug(message);
            }
        }
    }

    public static void info(String message) {
        if (LogSwitch.isEnabled()) {
            if (logger != null) {
                logger.info(message);
            }
        }
    }

    public static void warn(String message) {
        if (LogSwitch.isEnabled()) {
            if (logger != null) {
                logger.warn(message);
            }
        }
    }

    public static void error(String message) {
        if (LogSwitch.isEnabled()) {
            if (logger != null) {
                logger.error(message);
            }
        }
    }

    public static void trace(String message) {
        if (LogSwitch.isEnabled()) {
            if (logger != null) {
                logger.trace(message);
            }
        }
    }
    /**
     * Forwards all three parts; DefaultTrackLogger writes them at warn level.
     */
    public static void debug(String module, String eventType,String message) {
        if (LogSwitch.isEnabled()) {
            if (logger != null) {
                logger.debug(module,eventType,message);
            }
        }
    }
}
