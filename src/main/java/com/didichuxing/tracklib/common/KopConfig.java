/*
 * Holds process-wide static gateway settings filled in by two init overloads. One takes the app
 * key and secret from an ITrackerContext; the other takes the gateway URL and headers from an
 * IEnvContext. The setters are private, so values change only through init.
 */
package com.didichuxing.tracklib.common;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class KopConfig {
    public static final String SAFETY_URL = "https://gateway-one.example:443/gateway?";
    public static final String PINZHI_URL = "https://gateway-two.example:443/kop_osim/gateway?";
    private static String kopUrl = "";
    private static String appSecret = "";
    /**
     * Stays SAFETY_URL until init supplies a non-empty URL.
     */
    private static String gatewayUrl = SAFETY_URL;
    private static Map<String, String> kopHeaders;

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getKopUrl() {
        return kopUrl;
    }

    /**
     * Null is ignored but an empty string is stored, unlike setGatewayUrl, which skips empty
     * strings too.
     */
    private static void setKopUrl(String url) {
        if (url != null) {
            kopUrl = url;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            KopConfig.appSecret = appSecret;
        }
    }

    private static void setGatewayUrl(String gatewayUrl) {
        if (!TextUtils.isEmpty(gatewayUrl)) {
            KopConfig.gatewayUrl = gatewayUrl;
        }
    }

    /**
     * Null until init(IEnvContext) runs; the stored map itself is returned, not a copy.
     */
    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> kopHeaders) {
        // Copies the map so later changes to the caller's map do not show here; a null map makes
        // the HashMap constructor throw NullPointerException.
        KopConfig.kopHeaders = new HashMap<>(kopHeaders);
    }

    public static void init(ITrackerContext context) {
        if (context != null) {
            // kopUrl is filled from getAppKey.
            KopConfig.setKopUrl(context.getAppKey());
            KopConfig.setAppSecret(context.getAppSecret());
        }
    }

    public static void init(IEnvContext context) {
        if (context != null) {
            KopConfig.setGatewayUrl(context.getUrlKop());
            KopConfig.setKopHeaders(context.getKopHeaders());
        }
    }
}
