/*
 * Static holder for one ExtraInfoProvider. The setter replaces it and the getter returns the
 * latest one, or null before any set; the volatile field makes a set visible to other threads.
 */
package com.kf.universal.base.hundredseventyninegatqutkms;

import com.kf.universal.base.hundredseventyninezrbtly.hundredseventynineodpovr.ExtraInfoProvider;

/** Where the pay web pages get their extra info. */
public final class hundredseventynineodpovr_2 {
    private static volatile ExtraInfoProvider sProvider;

    private hundredseventynineodpovr_2() {
    }

    public static void hundredseventynineodpovr(ExtraInfoProvider provider) {
        sProvider = provider;
    }

    public static ExtraInfoProvider hundredseventynineodpovr() {
        return sProvider;
    }
}
