package com.didi.sdk.business.core.msg.api;

/** Where the message centre asks whether to read a message aloud. */
public final class MsgTTSInterceptorServiceProvider {
    /**
     * Volatile, so a set on one thread is seen by readers on others.
     */
    private static volatile IMsgCenterTTSInterceptor sInterceptor;

    /** Decides whether a message's text-to-speech is held back. */
    public abstract static class IMsgCenterTTSInterceptor {
        public abstract boolean isIntercepted(boolean isEmergency);
    }

    private MsgTTSInterceptorServiceProvider() {
    }

    public static void setInterceptor(IMsgCenterTTSInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    /** Whether the message's speech is held back (never without an interceptor). */
    public static boolean isIntercepted(boolean isEmergency) {
        // Read once into a local so a concurrent set to null between check and call cannot throw.
        IMsgCenterTTSInterceptor interceptor = sInterceptor;
        return interceptor != null && interceptor.isIntercepted(isEmergency);
    }
}
