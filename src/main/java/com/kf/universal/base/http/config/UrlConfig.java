/*
 * Holds the hosts and paths for pay requests; hosts lack a trailing slash and paths start with
 * one, so host plus path concatenates directly.
 */
package com.kf.universal.base.http.config;

/**
 * 请求中用到的Base URL和路径
 */
public class UrlConfig {

    public static final String COMMON_HOST = "https://common.pay-platform.example";

    public static final String PAY_HOST = "https://pay.pay-platform.example";

    public static final String PASSENGER_PAY_PATH = "/web_wallet/passenger/pay";

    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";

    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";

}
