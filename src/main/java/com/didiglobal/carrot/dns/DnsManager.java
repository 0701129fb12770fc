package com.didiglobal.carrot.dns;

import android.content.Context;

import com.didiglobal.carrot.util.CarrotLog;

/** Carrot's DNS part: the bridge built from the DnsConfig, and whether the interceptor runs. */
public final class DnsManager {
    private static volatile DnsConfig sConfig;

    private DnsManager() {
    }

    /** The DNS bridge for the HTTP stack. */
    public static DnsConfig createBridge(Context context, DnsConfig config) {
        // Kept so isInterceptorEnabled follows the latest config. The context is not used.
        sConfig = config;
        return config;
    }

    public static boolean isInterceptorEnabled() {
        // Read once into a local, so a concurrent createBridge cannot swap it mid-check. False
        // before any bridge exists.
        DnsConfig config = sConfig;
        return config != null && config.isInterceptorEnabled();
    }

    public static void trackDns() {
        CarrotLog.info("DnsManager", "dns interceptor enabled=" + isInterceptorEnabled());
    }
}
