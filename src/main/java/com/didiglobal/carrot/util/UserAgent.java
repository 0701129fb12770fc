/*
 * Builds the user-agent string that Carrot.init adds to the interceptor chain, in the form
 * Android/<os> <package>/<app version> Rabbit/<rabbit> Carrot/<carrot>. The package name and
 * Rabbit version are cached in static fields after the first lookup.
 */
package com.didiglobal.carrot.util;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.security.safecollector.SafeCollector;
import com.didiglobal.carrot.CarrotBuildConfig;

public class UserAgent {

    /**
     * Fixed from CarrotBuildConfig.VERSION_NAME when the class loads.
     */
    static String carrotVersion = CarrotBuildConfig.VERSION_NAME;
    static String cachedAppInfo = "";
    static String cachedRabbitVersion = "";

    public static String userAgent(Context context) {
        return "Android/" + SafeCollector.getOsVersion()
                + " " + getAppInfo(context) + "/" + SafeCollector.getVersionName(context)
                + " Rabbit/" + getRabbitVersion() + " Carrot/" + getCarrotVersion();
    }

    public static String getCarrotVersion() {
        return carrotVersion;
    }

    public static String getRabbitVersion() {
        if (TextUtils.isEmpty(cachedRabbitVersion)) {
            try {
                cachedRabbitVersion = "0.0.0.1.24";
            } catch (Throwable e) {
                cachedRabbitVersion = "";
            }
        }

        return cachedRabbitVersion;
    }

    private static String getAppInfo(Context context) {
        // An empty value means not yet cached, so an empty package name is looked up again on
        // every call.
        if (TextUtils.isEmpty(cachedAppInfo)) {
            cachedAppInfo = SafeCollector.getPackageName(context);
        }
        return cachedAppInfo;
    }

}
