package com.didichuxing.hundredseventynineodpovr.hundredseventynineodpovr;

import android.util.Log;

/** Stand-in for the location SDK's obfuscated console log: writes to Logcat. */
public final class hundredseventyninenuzhg {
    private static final hundredseventyninenuzhg INSTANCE = new hundredseventyninenuzhg();

    private hundredseventyninenuzhg() {
    }

    public static hundredseventyninenuzhg hundredseventynineodpovr() {
        return INSTANCE;
    }

    public void hundredseventyninenuzhg(String msg) {
        Log.i("LocSdk", msg);
    }
}
