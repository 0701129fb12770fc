package com.sdk.poibase;

import com.didi.sdk.business.api.ApolloProvider;

/** Whether the drop-off confirmation list is on (a remote switch). */
public final class DropoffConfirmListUtil {
    private DropoffConfirmListUtil() {
    }

    public static boolean isEnabled() {
        // The toggle is fetched on each call; nothing is cached here.
        return ApolloProvider.getInstance().getToggle("map_dropoff_confirm_list").allow();
    }
}
