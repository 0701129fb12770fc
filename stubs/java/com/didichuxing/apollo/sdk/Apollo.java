package com.didichuxing.apollo.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the remote-config (Apollo) SDK and its server: toggles are kept in memory as a run
 * sets them, absent toggles are off, and listeners of a toggle are told when it changes.
 */
public final class Apollo {

    public interface ToggleListener {
        void onToggleChanged(Toggle toggle);
    }

    private static final Map<String, Toggle> TOGGLES = new ConcurrentHashMap<>();
    private static final Map<String, List<ToggleListener>> LISTENERS = new ConcurrentHashMap<>();
    private static volatile String sNamespace;
    private static volatile String sBaseUrl;
    private static volatile Map<String, Object> sLastParams;

    private Apollo() {
    }

    public static void init(String baseUrl, String namespace) {
        sBaseUrl = baseUrl;
        sNamespace = namespace;
    }

    /** A fetch from the server: the stand-in keeps the request parameters it was given. */
    public static void refresh(Map<String, Object> params) {
        sLastParams = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public static String getNamespace() {
        return sNamespace;
    }

    public static String getBaseUrl() {
        return sBaseUrl;
    }

    public static Map<String, Object> getLastParams() {
        return sLastParams;
    }

    public static boolean has(String name) {
        return TOGGLES.containsKey(name);
    }

    public static Toggle getToggle(String name) {
        Toggle toggle = TOGGLES.get(name);
        return toggle != null ? toggle : new Toggle(name, false, null);
    }

    /** Sets a toggle as the server would send it, and tells its listeners. */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        Toggle toggle = new Toggle(name, allow, params);
        TOGGLES.put(name, toggle);
        List<ToggleListener> listeners = LISTENERS.get(name);
        if (listeners != null) {
            for (ToggleListener listener : new ArrayList<>(listeners)) {
                listener.onToggleChanged(toggle);
            }
        }
    }

    public static void addToggleListener(String name, ToggleListener listener) {
        LISTENERS.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Drops every toggle (a fresh server state). */
    public static void clear() {
        TOGGLES.clear();
    }
}
