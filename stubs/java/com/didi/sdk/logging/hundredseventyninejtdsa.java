package com.didi.sdk.logging;

import android.util.Log;

/**
 * Stand-in for the logging SDK's obfuscated logger with format arguments: info, warn and error lines,
 * written to Logcat under its name (subclasses write elsewhere).
 */
public class hundredseventyninejtdsa {
    private final String name;

    public hundredseventyninejtdsa() {
        this("log");
    }

    hundredseventyninejtdsa(String name) {
        this.name = name;
    }

    protected void write(String level, String message, Throwable t) {
        int priority = "E".equals(level) ? Log.ERROR : "W".equals(level) ? Log.WARN : Log.INFO;
        Log.println(priority, name, t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }

    /** Info. */
    public void hundredseventyninetytbrbogx(String format, Object... args) {
        write("I", args.length == 0 ? format : String.format(format, args), null);
    }

    /** Warning. */
    public void hundredseventynineffqdn(String format, Object... args) {
        write("W", args.length == 0 ? format : String.format(format, args), null);
    }

    /** Warning with a throwable. */
    public void hundredseventyninegatqutkms(String message, Throwable t) {
        write("W", message, t);
    }

    /** Error. */
    public void hundredseventyninelmgornde(String format, Object... args) {
        write("E", args.length == 0 ? format : String.format(format, args), null);
    }

    /** Error with a throwable. */
    public void hundredseventyninetytbrbogx(String message, Throwable t) {
        write("E", message, t);
    }
}
