package com.didichuxing.apollo.sdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the remote-config SDK's toggle parameters (see Apollo). */
public class ToggleParams {
    private final Map<String, Object> values = new HashMap<>();

    public ToggleParams(Map<String, ?> values) {
        if (values != null) {
            this.values.putAll(values);
        }
    }

    public int get(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public int getIntParam(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException ignored) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public Object hundredseventynineodpovr(String key, Object defaultValue) {
        Object value = values.get(key);
        return value != null ? value : defaultValue;
    }
}
