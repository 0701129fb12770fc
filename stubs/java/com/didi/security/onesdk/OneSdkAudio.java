package com.didi.security.onesdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the security SDK's own recording: its state and the callbacks run when it finishes. */
public final class OneSdkAudio {
    private static final List<Runnable> FINISH_CALLBACKS = new ArrayList<>();
    private static volatile boolean recording;

    private OneSdkAudio() {
    }

    public static boolean isRecording() {
        return recording;
    }

    public static synchronized void addFinishCallback(Runnable callback) {
        FINISH_CALLBACKS.add(callback);
    }

    /** Starts or finishes its recording; finishing runs and clears the callbacks. */
    public static void setRecording(boolean value) {
        recording = value;
        if (!value) {
            List<Runnable> callbacks;
            synchronized (OneSdkAudio.class) {
                callbacks = new ArrayList<>(FINISH_CALLBACKS);
                FINISH_CALLBACKS.clear();
            }
            for (Runnable callback : callbacks) {
                callback.run();
            }
        }
    }
}
