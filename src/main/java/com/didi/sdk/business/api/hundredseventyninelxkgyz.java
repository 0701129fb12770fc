/*
 * Singleton whose hundredseventyninetytbrbogx returns one shared
 * ConfigServiceProvider.hundredseventyninezrbtly. That lambda refreshes ApolloProvider and then
 * reports true to the callback, if one is given.
 */
package com.didi.sdk.business.api;

/** Service locator of the app-config service, whose refetch refreshes the remote config. */
public final class hundredseventyninelxkgyz {
    private static final hundredseventyninelxkgyz INSTANCE = new hundredseventyninelxkgyz();
    private final ConfigServiceProvider.hundredseventyninezrbtly mConfigService = callback -> {
        ApolloProvider.getInstance().refresh();
        // Reports true once refresh returns; a null callback is allowed and simply gets no report.
        if (callback != null) {
            callback.hundredseventynineodpovr(true);
        }
    };

    private hundredseventyninelxkgyz() {
    }

    public static hundredseventyninelxkgyz hundredseventynineodpovr() {
        return INSTANCE;
    }

    public ConfigServiceProvider.hundredseventyninezrbtly hundredseventyninetytbrbogx() {
        return mConfigService;
    }
}
