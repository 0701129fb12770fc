package com.didiglobal.carrot.dns;

/** Carrot's DNS settings. */
public class DnsConfig {
    /**
     * Final, so a config never changes once a bridge is built from it.
     */
    private final boolean interceptorEnabled;

    public DnsConfig(boolean interceptorEnabled) {
        this.interceptorEnabled = interceptorEnabled;
    }

    /** Whether requests go through Carrot's DNS interceptor. */
    public boolean isInterceptorEnabled() {
        return interceptorEnabled;
    }
}
