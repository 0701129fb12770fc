package com.didi.flp.v3.jni;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;

/** Stand-in for the fusion library's native-to-Java bridge: where fused locations are handed out. */
public final class NativeUtils {

    public interface FuseLocListener4Native {
        void onFuseLocChanged(DLocation location);
    }

    private static volatile FuseLocListener4Native sListener;

    private NativeUtils() {
    }

    public static void setFuseLocNativeListener(FuseLocListener4Native listener) {
        sListener = listener;
    }

    static void onFuseLocChanged(DLocation location) {
        FuseLocListener4Native listener = sListener;
        if (listener != null) {
            listener.onFuseLocChanged(location);
        }
    }
}
