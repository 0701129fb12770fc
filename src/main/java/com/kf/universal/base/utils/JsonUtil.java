package com.kf.universal.base.utils;

import com.google.gson.Gson;

/** JSON helpers. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** The object, or null when the JSON does not parse into it. */
    public static <T> T objectFromJson(String json, Class<T> type) {
        try {
            // Null or empty JSON also gives null, and malformed input is caught as
            // JsonSyntaxException.
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
