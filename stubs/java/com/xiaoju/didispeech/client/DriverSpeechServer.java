package com.xiaoju.didispeech.client;

import android.content.Context;

import java.io.ByteArrayOutputStream;

/** Stand-in for the speech-recognition server's client: keeps the PCM it is sent. */
public final class DriverSpeechServer {
    private static DriverSpeechServer sInstance;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    private DriverSpeechServer() {
    }

    public static synchronized DriverSpeechServer getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DriverSpeechServer();
        }
        return sInstance;
    }

    public synchronized void sendPcmData(byte[] data, int length) {
        received.write(data, 0, length);
    }

    /** The PCM received so far. */
    public synchronized byte[] received() {
        return received.toByteArray();
    }
}
