/*
 * Static holder for one ParamsProvider. The setter replaces it and the getter returns the latest
 * one, or null before any set; the volatile field makes a set visible to other threads.
 */
package com.kf.universal.base.hundredseventyninegatqutkms;

import com.kf.universal.base.hundredseventyninezrbtly.hundredseventynineodpovr.ParamsProvider;

/** Where the pay web pages get their request params. */
public final class hundredseventyninenuzhg {
    private static volatile ParamsProvider sProvider;

    private hundredseventyninenuzhg() {
    }

    public static void hundredseventynineodpovr(ParamsProvider provider) {
        sProvider = provider;
    }

    public static ParamsProvider hundredseventynineodpovr() {
        return sProvider;
    }
}
