/*
 * Holds only compile-time constants: a false flag, this package's name, the string release and
 * short tags; kf appears under two names, and kfArmAll is kf followed by armAll.
 */
package com.didi.sdk.business.core.assistantwindow;

public final class hundredseventyninegatqutkms {

    public static final boolean hundredseventynineodpovr = false;
    public static final String hundredseventyninetytbrbogx = "kf";
    public static final String hundredseventyninezrbtly = "release";
    public static final String hundredseventyninenuzhg = "com.didi.sdk.business.core.assistantwindow";

    public static final String hundredseventynineedimjij = "kf";
    public static final String hundredseventynineffqdn = "hh";
    public static final String hundredseventyninegatqutkms = "kfArmAll";

    public static final String hundredseventynineapjkod = "armAll";

}
