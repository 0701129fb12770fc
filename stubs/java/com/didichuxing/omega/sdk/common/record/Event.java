package com.didichuxing.omega.sdk.common.record;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the analytics SDK's event record: a name and its attributes. */
public class Event {
    private final String name;
    private final Map<String, Object> attrs = new HashMap<>();

    public Event(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, ?> values) {
        attrs.putAll(values);
    }

    /** The network type, as the device reports it. */
    public void putNetType() {
        attrs.put("net_type", OmegaSDK.netType());
    }
}
