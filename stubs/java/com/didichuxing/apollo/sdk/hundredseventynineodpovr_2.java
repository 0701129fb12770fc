package com.didichuxing.apollo.sdk;

/** Stand-in for the remote-config SDK's obfuscated static entry (see Apollo). */
public final class hundredseventynineodpovr_2 {
    private hundredseventynineodpovr_2() {
    }

    public static hundredseventyninevyeem hundredseventynineodpovr(String name) {
        return Apollo.getToggle(name);
    }

    public static hundredseventyninevyeem hundredseventynineodpovr(String name, boolean defaultAllow) {
        return Apollo.has(name) ? Apollo.getToggle(name) : new Toggle(name, defaultAllow, null);
    }
}
