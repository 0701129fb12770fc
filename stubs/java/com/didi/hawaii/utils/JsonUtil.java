package com.didi.hawaii.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for the map SDK's JSON helpers: missing or wrong values give null or 0. */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static JSONArray getJsonArray(JSONObject object, String key) {
        return object.optJSONArray(key);
    }

    public static int getInt(JSONObject object, String key) {
        return object.optInt(key);
    }

    public static double getDouble(JSONObject object, String key) {
        return object.optDouble(key, 0);
    }
}
