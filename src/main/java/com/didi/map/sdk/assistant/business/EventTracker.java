/*
 * A fluent builder: event(name), then any chain of put calls, then report, which sends the name
 * and params to OmegaSDK.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/** Builds an analytics event and sends it. */
public final class EventTracker {
    private EventTracker() {
    }

    public static Event event(String name) {
        return new Event(name);
    }

    public static final class Event {
        private final String name;
        /**
         * A repeated key keeps only the last value put.
         */
        private final Map<String, Object> params = new HashMap<>();

        private Event(String name) {
            this.name = name;
        }

        public Event put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public void report() {
            // Each call sends again whatever params are held at that moment.
            OmegaSDK.trackEvent(name, params);
        }
    }
}
