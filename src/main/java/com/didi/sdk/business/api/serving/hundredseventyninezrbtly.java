/*
 * Singleton that hands out the ServingConfig owned by the ServingManager singleton, so reads
 * through it see the same current order ServingManager holds.
 */
package com.didi.sdk.business.api.serving;

/** The serving state, as the assistant window reads it. */
public final class hundredseventyninezrbtly {
    private static final hundredseventyninezrbtly INSTANCE = new hundredseventyninezrbtly();

    private hundredseventyninezrbtly() {
    }

    public static hundredseventyninezrbtly hundredseventynineodpovr() {
        return INSTANCE;
    }

    public ServingConfig hundredseventyninenuzhg() {
        return ServingManager.getInstance().getServingConfig();
    }
}
