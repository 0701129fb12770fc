package com.didi.vdr.utils;

import android.os.Debug;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Stand-in for the VDR SDK's memory facts: /proc/meminfo, the VM heap (Runtime) and the native heap (Debug), in bytes. */
public final class MemoryInfoUtils {
    private MemoryInfoUtils() {
    }

    /** The text of /proc/meminfo, or "" when it cannot be read. */
    public static String readMemInfo() {
        try {
            return new String(Files.readAllBytes(Paths.get("/proc/meminfo")), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    public static long getMaxHeapSize() {
        return Runtime.getRuntime().maxMemory();
    }

    public static long getTotalHeapSize() {
        return Runtime.getRuntime().totalMemory();
    }

    public static long getFreeHeapSize() {
        return Runtime.getRuntime().freeMemory();
    }

    public static long getUsedHeapSize() {
        return getTotalHeapSize() - getFreeHeapSize();
    }

    public static long getNativeHeapSize() {
        return Debug.getNativeHeapSize();
    }

    public static long getNativeHeapAllocatedSize() {
        return Debug.getNativeHeapAllocatedSize();
    }

    public static long getNativeHeapFreeSize() {
        return Debug.getNativeHeapFreeSize();
    }
}
