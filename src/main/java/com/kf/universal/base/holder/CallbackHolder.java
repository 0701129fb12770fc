/*
 * Keeps one UniversalCallback in a static field; setInstance replaces it, and getInstance returns
 * null until it is first set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.bridge.api.UniversalCallback;

public class CallbackHolder {
    
    private static UniversalCallback instance;

    public static UniversalCallback getInstance() {
        return instance;
    }

    public static void setInstance(UniversalCallback instance) {
        CallbackHolder.instance = instance;
    }
}
