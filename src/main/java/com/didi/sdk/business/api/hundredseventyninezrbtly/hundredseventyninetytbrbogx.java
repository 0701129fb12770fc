/*
 * Singleton that receives raw push messages as a PushClient.Listener and fans them out to
 * registered DiPushListener instances. onMessage parses the UTF-8 JSON envelope once. For each
 * listener whose message type and payload type both match, it calls deliver, which decodes the
 * body with Gson into that listener's class and posts onReceive to the main looper. Bad envelopes
 * and bodies that fail to decode are logged and dropped.
 */
package com.didi.sdk.business.api.hundredseventyninezrbtly;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;
import com.didi.sdk.push.PushClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of the long-connection push listeners. A push's payload is {"type": push message type,
 * "payload": body}; each listener of its (MsgType, PushMessageType) gets the body decoded into its
 * payload class, on the main thread.
 */
public final class hundredseventyninetytbrbogx implements PushClient.Listener {
    private static final String TAG = "DiPushRegistry";
    private static final hundredseventyninetytbrbogx INSTANCE = new hundredseventyninetytbrbogx();
    /**
     * Copy-on-write, so add and remove from any thread do not disturb an onMessage loop in
     * progress; duplicates are kept, and each one gets its own delivery.
     */
    private final List<DiPushListener<?>> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    private hundredseventyninetytbrbogx() {
    }

    public static hundredseventyninetytbrbogx hundredseventynineodpovr() {
        return INSTANCE;
    }

    /** Adds a listener; like the push service, each registration gets every push once. */
    public void hundredseventynineodpovr(DiPushListener<?> listener) {
        mListeners.add(listener);
    }

    /** Removes one registration of a listener. */
    public void hundredseventyninenuzhg(DiPushListener<?> listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onMessage(int msgType, byte[] payload) {
        JsonObject envelope;
        int type;
        try {
            envelope = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject();
            // A missing "type" becomes -1, which matches only a listener whose payload type value
            // is -1.
            type = envelope.has("type") ? envelope.get("type").getAsInt() : -1;
        } catch (RuntimeException e) {
            BusinessLogger.getInstance().e(TAG, "bad push of type " + msgType, e);
            return;
        }
        // A missing payload gives null here; Gson then decodes it to null, and the listener
        // receives null.
        JsonElement body = envelope.get("payload");
        for (DiPushListener<?> listener : mListeners) {
            if (listener.getMsgTypeEnum().getValue() == msgType && listener.getPayloadTypeEnum().getValue() == type) {
                deliver(listener, body);
            }
        }
    }

    private <T> void deliver(DiPushListener<T> listener, JsonElement body) {
        T decoded;
        try {
            // Decoded separately for each matching listener, since each one may ask for a
            // different class.
            decoded = mGson.fromJson(body, listener.getPayloadMsgTypeClazz());
        } catch (RuntimeException e) {
            BusinessLogger.getInstance().e(TAG, "payload does not decode to " + listener.getPayloadMsgTypeClazz(), e);
            return;
        }
        // Decoding happens on the push thread; only the callback moves to the main thread.
        mMainHandler.post(() -> listener.onReceive(decoded));
    }
}
