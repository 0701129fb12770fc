package com.didi.vdr;

/** Stand-in for the VDR SDK's settings. */
public final class VdrSettings {
    /** Whether the fusion runs in its minimal mode (off: the full system). */
    public static boolean isMinSystem = false;

    private VdrSettings() {
    }
}
