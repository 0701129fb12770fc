package com.didichuxing.apollo.sdk;

/** Stand-in for the remote-config SDK's obfuscated toggle type (see Apollo). */
public interface hundredseventyninevyeem {
    /** Whether the toggle is on. */
    boolean hundredseventyninenuzhg();

    /** The experiment's parameters, or null when the toggle is off. */
    ToggleParams hundredseventyninezrbtly();
}
