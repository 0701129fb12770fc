/*
 * Keeps one UniversalProvider in a static field shared by all callers; getInstance returns null
 * until setInstance has been called.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.bridge.api.UniversalProvider;

public class ProviderHolder {

    private static UniversalProvider instance;

    public static UniversalProvider getInstance() {
        return instance;
    }

    public static void setInstance(UniversalProvider instance) {
        ProviderHolder.instance = instance;
    }
}
