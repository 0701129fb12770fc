package com.didi.map.sdk.assistant;

/** Why the assistant's listening was switched. */
public class ListenerEvent {
    public final String reason;

    /**
     * reason is stored as given; null is allowed.
     */
    public ListenerEvent(String reason) {
        this.reason = reason;
    }
}
