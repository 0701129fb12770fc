package com.didi.sdk.audiorecorder;

import com.didi.sdk.audiorecorder.helper.recorder.Supporter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the recorder SDK over the microphone (a device): while started, the 16 kHz PCM a
 * run feeds through {@link #feed} goes to every consumer.
 */
public final class AudioRecorder implements Supporter.Pcm16kProvider {
    private static final AudioRecorder INSTANCE = new AudioRecorder();
    private final List<Supporter.Pcm16kConsumer> consumers = new CopyOnWriteArrayList<>();
    private volatile boolean recording;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isRecording() {
        return recording;
    }

    public void start() {
        recording = true;
    }

    public void stop() {
        recording = false;
    }

    public void addConsumer(Supporter.Pcm16kConsumer consumer) {
        if (!consumers.contains(consumer)) {
            consumers.add(consumer);
            consumer.setPcm16kProvider(this);
        }
    }

    public void removeConsumer(Supporter.Pcm16kConsumer consumer) {
        consumers.remove(consumer);
    }

    /** What the microphone gives: handed to the consumers while recording. */
    public void feed(byte[] pcm) {
        if (!recording) {
            return;
        }
        for (Supporter.Pcm16kConsumer consumer : consumers) {
            consumer.onPcm16kFeed(pcm, pcm.length);
        }
    }
}
