/*
 * Contract for log sinks used by TrackLog: five single-message levels plus a module-and-event-type
 * debug.
 */
package com.didichuxing.tracklib.component.log;

public interface TrackLogger {

    void debug(String message);

    void info(String message);

    void error(String message);

    void debug(String module, String eventType, String info);

    void trace(String message);

    void warn(String string);
}
