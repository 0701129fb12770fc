package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts, token and common parameters of the app's requests. The hosts are settings: placeholders by
 * default, pointed elsewhere (e.g. at a local server) with the setters.
 */
public final class RequestEnvService {
    private static final RequestEnvService INSTANCE = new RequestEnvService();
    private volatile String host = "https://api.example/";
    private volatile String payHost = "https://pay.example/";
    /**
     * These two have no setters, so they always keep these defaults.
     */
    private volatile String omegaHost = "https://omega.example";
    private volatile String masHost = "https://mas.example";

    private RequestEnvService() {
    }

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }

    /** Points the API hosts (host, common host, base URL) at {@code host}. */
    public void setHost(String host) {
        // getHost, getCommonHost and getBaseUrl all read this one field.
        this.host = host;
    }

    public void setPayHost(String payHost) {
        this.payHost = payHost;
    }

    public String getHost() {
        return host;
    }

    public String getCommonHost() {
        return host;
    }

    public String getBaseUrl() {
        return host;
    }

    public String getPayHost() {
        return payHost;
    }

    public String getOmegaHost() {
        return omegaHost;
    }

    public String getMasHost() {
        return masHost;
    }

    public String getToken() {
        return DriverSession.getInstance().getToken();
    }

    /** Parameters sent with every request. */
    public Map<String, String> getCommonParams() {
        // A new map on each call, so callers may change it. Values are read now; e.g. after
        // logout, token and driver_id are empty strings.
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("app_id", AppInfo.getInstance().getAppId());
        params.put("company_id", AppInfo.getInstance().getCompanyId());
        // The city id as a decimal string, read at call time.
        params.put("city_id", String.valueOf(CityHelper.getInstance().getCityId()));
        params.put("driver_id", DriverSession.getInstance().getDriverId());
        return params;
    }
}
