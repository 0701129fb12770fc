/*
 * Treats a throwable as a network failure by reading only its direct cause and looking for three
 * exception class names in the cause's toString text.
 */
package com.sdk.address.util;

import android.text.TextUtils;

public class NetworkErrorChecker {

    public static boolean isNetworkError(Throwable throwable) {
        if (throwable == null) return false;

        Throwable cause = throwable.getCause();
        if (cause == null) return false;

        String causeStr = cause.toString();
        if (TextUtils.isEmpty(causeStr)) return false;

        // This is a substring match, so a cause whose message merely mentions one of these names
        // also counts. The outer throwable's own type is never checked, unlike
        // AddressUtils.isNetworkException.
        if (causeStr.contains("ConnectException")) return true;

        if (causeStr.contains("SocketTimeoutException")) return true;

        if (causeStr.contains("UnknownHostException")) return true;

        return false;
    }

}
