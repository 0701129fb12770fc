package com.didi.vdr;

/** Stand-in for the VDR SDK's build facts. */
public final class VdrConfig {
    private VdrConfig() {
    }

    /** This build fuses with the ESKF engine. */
    public static boolean isEskfVersion() {
        return true;
    }
}
