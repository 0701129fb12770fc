/*
 * Holds two fixed service base addresses; only the common one is exposed, through getCommonUrl.
 */
package com.sdk.address.util;

public class ServerUrls {
    private static final String poiUrl = "https://poi-service.example";

    private static final String commonUrl = "https://common-service.example";

    public static String getCommonUrl() {
        return commonUrl;
    }
}
