package com.didi.sdk.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the long-connection push SDK and its server: a run hands it a message as the server
 * would send it ({@link #onMessage}), and it passes the message to the app's registered listeners.
 */
public final class PushClient {

    public interface Listener {
        void onMessage(int msgType, byte[] payload);
    }

    private static final PushClient CLIENT = new PushClient();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private PushClient() {
    }

    public static PushClient getClient() {
        return CLIENT;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** The device's IP stack: 0 none, 1 IPv4, 2 IPv6, 3 dual (the same detection as Teemo's). */
    public int localIPStackDetect() {
        return new com.didiglobal.teemo.TeemoJni().ipStack();
    }

    /** A message from the server. */
    public void onMessage(int msgType, byte[] payload) {
        for (Listener listener : listeners) {
            listener.onMessage(msgType, payload);
        }
    }
}
