/*
 * Parses a JSON string into an instance of the given class.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class GsonUtils {

    /**
     * A new Gson instance is built on every call, so no parser state is shared between calls.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
