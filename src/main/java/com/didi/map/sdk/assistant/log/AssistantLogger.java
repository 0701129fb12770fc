/*
 * An eagerly created singleton whose log writes the message at info level to Android's Log under
 * the caller's tag.
 */
package com.didi.map.sdk.assistant.log;

import android.util.Log;

/** The assistant's log. */
public final class AssistantLogger {
    private static final AssistantLogger INSTANCE = new AssistantLogger();

    private AssistantLogger() {
    }

    public static AssistantLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
