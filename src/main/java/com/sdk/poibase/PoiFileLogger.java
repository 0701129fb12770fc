package com.sdk.poibase;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The POI SDK's file log: formatted lines with time and level in poibase.log in its folder. */
public class PoiFileLogger extends com.didi.sdk.logging.hundredseventyninejtdsa {
    private final File file;

    public PoiFileLogger(File dir) {
        // All output goes to this one file, appended to and never trimmed here.
        this.file = new File(dir, "poibase.log");
    }

    /**
     * Synchronized per logger, so lines from one instance do not interleave.
     */
    @Override
    protected synchronized void write(String level, String message, Throwable t) {
        // The file is opened in append mode and closed after each entry, which flushes it at once.
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            // Device local time to the millisecond, then level and message, separated by spaces.
            out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + level + " " + message);
            if (t != null) {
                // The stack trace follows its line in the same file.
                t.printStackTrace(out);
            }
        } catch (IOException ignored) {
            // the log must never break the caller
        }
    }
}
