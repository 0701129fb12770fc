/*
 * Reads each switch from ApolloProvider's toggle of that name at call time, so a config update
 * shows on the next call.
 */
package com.didi.tools.performance.config;

import com.didi.sdk.business.api.ApolloProvider;
import com.didichuxing.apollo.sdk.IToggle;

/** The performance SDK's remote switches (off and empty until the config says otherwise). */
public final class RemoteSwitches {
    private RemoteSwitches() {
    }

    public static boolean isPageSpeedEnabled() {
        return ApolloProvider.getInstance().getToggle("hh_apm_page_speed").allow();
    }

    public static boolean isLaunchSpeedEnabled() {
        return ApolloProvider.getInstance().getToggle("hh_apm_launch_speed").allow();
    }

    public static String getNetConfig() {
        IToggle toggle = ApolloProvider.getInstance().getToggle("hh_apm_net_config");
        // A disallowed toggle gives ""; otherwise the params value is passed through
        // String.valueOf, so a null becomes "null".
        return toggle.allow() ? String.valueOf(toggle.getParams().hundredseventynineodpovr("config", "")) : "";
    }
}
