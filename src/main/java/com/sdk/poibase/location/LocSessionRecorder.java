/*
 * All state is one static deque guarded by the class lock. record appends at the tail and trims
 * from the head, and getSessionList reads the entries oldest first.
 */
package com.sdk.poibase.location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;

/** The recent location sessions (up to 10), as the POI requests send them. */
public final class LocSessionRecorder {
    private static final int MAX = 10;
    private static final Deque<double[]> SESSIONS = new ArrayDeque<>();

    private LocSessionRecorder() {
    }

    public static synchronized void record(double lat, double lng, long time) {
        // The time is stored as a double and cast back to long on output, which keeps it exact up
        // to 2^53.
        SESSIONS.addLast(new double[]{lat, lng, time});
        while (SESSIONS.size() > MAX) {
            SESSIONS.removeFirst();
        }
    }

    /** JSON array of {lat, lng, ts}; "" when none. */
    public static synchronized String getSessionList() {
        if (SESSIONS.isEmpty()) {
            return "";
        }
        JSONArray list = new JSONArray();
        try {
            for (double[] s : SESSIONS) {
                list.put(new JSONObject().put("lat", s[0]).put("lng", s[1]).put("ts", (long) s[2]));
            }
        } catch (JSONException e) {
            // A NaN or infinite coordinate makes put throw, and then the whole list becomes the
            // empty string.
            return "";
        }
        return list.toString();
    }
}
