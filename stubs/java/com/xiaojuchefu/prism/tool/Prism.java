package com.xiaojuchefu.prism.tool;

import android.app.Application;

/** Stand-in for the Prism UI-tracking SDK: keeps what the app configures. */
public final class Prism {
    private static String sPackageName;
    private static String sOmegaHost;
    private static Application sApplication;

    private Prism() {
    }

    public static void setPackageName(String packageName) {
        sPackageName = packageName;
    }

    public static void setOmegaHost(String omegaHost) {
        sOmegaHost = omegaHost;
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static String getPackageName() {
        return sPackageName;
    }

    public static String getOmegaHost() {
        return sOmegaHost;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
