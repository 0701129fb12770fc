package com.didi.sdk.foundation.core.audiorecorder.api;

import com.didi.sdk.audiorecorder.AudioRecorder;

/** Stand-in for the recording SDK's recorder state: whether a serving recording runs. */
public final class AudioRecorderManager {
    private static final AudioRecorderManager INSTANCE = new AudioRecorderManager();

    private AudioRecorderManager() {
    }

    public static AudioRecorderManager getInstance() {
        return INSTANCE;
    }

    public boolean isRecording() {
        return AudioRecorder.getInstance().isRecording();
    }
}
