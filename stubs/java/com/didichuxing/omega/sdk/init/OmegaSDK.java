package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics (Omega) SDK and its server: each event (name and params) is recorded in
 * memory and logged.
 */
public final class OmegaSDK {

    /** One recorded event. */
    public static final class Record {
        public final String name;
        public final Map<String, Object> params;

        Record(String name, Map<String, Object> params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final List<Record> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private OmegaSDK() {
    }

    public static void trackEvent(String name) {
        trackEvent(name, null);
    }

    public static void trackEvent(String name, Map<String, ?> params) {
        Map<String, Object> copy = params == null ? new HashMap<>() : new HashMap<>(params);
        EVENTS.add(new Record(name, copy));
        Log.i("Omega", name + " " + copy);
    }

    public static String getOmegaId() {
        return "omega-local";
    }

    /** The events recorded so far, oldest first. */
    public static List<Record> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void clearEvents() {
        EVENTS.clear();
    }
}
