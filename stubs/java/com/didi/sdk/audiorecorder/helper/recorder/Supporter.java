package com.didi.sdk.audiorecorder.helper.recorder;

/** Stand-in for the recorder SDK's PCM hand-over types. */
public final class Supporter {
    private Supporter() {
    }

    /** Gives 16 kHz PCM. */
    public interface Pcm16kProvider {
    }

    /** Takes 16 kHz PCM frames. */
    public interface Pcm16kConsumer {
        void onPcm16kFeed(byte[] bytes, int length);

        void setPcm16kProvider(Pcm16kProvider provider);
    }
}
