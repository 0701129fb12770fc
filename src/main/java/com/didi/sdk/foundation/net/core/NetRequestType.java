package com.didi.sdk.foundation.net.core;

/** How a request is sent: GET with a query string, or POST with a form body. */
public enum NetRequestType {
    /**
     * GET is the NetRequest.Builder default; its params join any existing query.
     */
    GET,
    POST
}
