package com.didi.sdk.logging;

/** Stand-in for the logging SDK's obfuscated factory (see Logger). */
public final class hundredseventyninectuuvzxzk {
    private hundredseventyninectuuvzxzk() {
    }

    public static hundredseventyninejtdsa hundredseventynineodpovr(String name) {
        return new hundredseventyninejtdsa(name);
    }

    public static Logger hundredseventynineodpovr(String name, String fileName) {
        return new Logger(name);
    }
}
