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

    /** The value of {@code key} in the type of the default (numbers converted); the default when absent. */
    @SuppressWarnings("unchecked")
    public <T> T hundredseventynineodpovr(String key, T defaultValue) {
        Object value = values.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(getInt(key, (Integer) defaultValue));
        }
        if (defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        return (T) value;
    }
}
