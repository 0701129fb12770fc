package com.didi.map.constant;

/** Stand-in for the map SDK's host settings: route requests are encrypted and signed; the server is a placeholder. */
public final class HostConstant {
    public static boolean ISENCRYPT = true;

    private HostConstant() {
    }

    public static String getROUTE_SERVER() {
        return "https://route.example";
    }
}
