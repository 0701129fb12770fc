package com.didichuxing.omega.sdk.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
    private static volatile Context sContext;
    /** The id until the SDK has a context to keep one in. */
    private static final String PROCESS_ID = UUID.randomUUID().toString();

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

    /** Gives the SDK the app's context (the install's id and the device's network). */
    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    /** The id of this install: made once and kept in the app's preferences. */
    public static synchronized String getOmegaId() {
        Context context = sContext;
        if (context == null) {
            return PROCESS_ID;
        }
        SharedPreferences prefs = context.getSharedPreferences("omega_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("omega_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("omega_id", id).apply();
        }
        return id;
    }

    /** The device's active network: WIFI, MOBILE or OTHER; NONE when offline, UNKNOWN without a context. */
    @SuppressWarnings("deprecation")
    public static String netType() {
        Context context = sContext;
        if (context == null) {
            return "UNKNOWN";
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            default:
                return "OTHER";
        }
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
