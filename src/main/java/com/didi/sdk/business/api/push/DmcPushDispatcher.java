/*
 * Delivers DMC push messages to two kinds of receivers. The first kind is handlers loaded once
 * through ServiceLoader when the singleton is built. The second kind is listeners registered at
 * run time, each with a body-type token. onMessage keeps only the DMC message type, reads the
 * UTF-8 JSON payload into a UnifyReq with Gson and passes it to dispatch, which turns msg_type
 * into an int. Handlers claiming that int get the raw body string first; then each listener
 * targeting it gets a DmcMsg whose body was parsed with that listener's own token.
 */
package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventyninenuzhg;
import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr.hundredseventynineodpovr_2;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.push.PushClient;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes DMC messages by type: to the registered listeners whose target types hold it, with the body
 * parsed to each listener's type, and to the @ServiceProvider type handlers.
 */
public final class DmcPushDispatcher implements PushClient.Listener {
    private static final String TAG = "DmcPushDispatcher";
    private static final DmcPushDispatcher INSTANCE = new DmcPushDispatcher();
    /**
     * Copy-on-write, so a dispatch walks a snapshot and a register or unregister during it only
     * affects later dispatches.
     */
    private final List<Entry<?>> mEntries = new CopyOnWriteArrayList<>();
    private final List<com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr_2> mHandlers = new CopyOnWriteArrayList<>();

    /**
     * Keeps the parse token beside its listener, so one message can be parsed to a different type
     * for each listener.
     */
    private static final class Entry<T> {
        final DmcDiPushListener<T> listener;
        final hundredseventyninenuzhg<T> bodyType;

        Entry(DmcDiPushListener<T> listener, hundredseventyninenuzhg<T> bodyType) {
            this.listener = listener;
            this.bodyType = bodyType;
        }
    }

    /**
     * The only place handlers are added; the list is filled once, with this class's loader, and
     * never reloaded.
     */
    private DmcPushDispatcher() {
        for (com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr_2 handler : ServiceLoader.load(
                com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr_2.class, getClass().getClassLoader())) {
            mHandlers.add(handler);
        }
    }

    public static DmcPushDispatcher getInstance() {
        return INSTANCE;
    }

    /** Registers a listener; {@code bodyType} is the token of its body type T. */
    public <T> void register(DmcDiPushListener<T> listener, hundredseventyninenuzhg<T> bodyType) {
        // Removing first keeps at most one entry per listener object, so registering it again
        // replaces its token instead of delivering twice.
        unregister(listener);
        mEntries.add(new Entry<>(listener, bodyType));
    }

    public void unregister(DmcDiPushListener<?> listener) {
        // Removing inside the loop works because the iterator walks a snapshot; matching is by
        // identity, so an equal but distinct object stays registered.
        for (Entry<?> entry : mEntries) {
            if (entry.listener == listener) {
                mEntries.remove(entry);
            }
        }
    }

    /** A DMC message from the long connection: its payload is the UnifyReq envelope as JSON. */
    @Override
    public void onMessage(int msgType, byte[] payload) {
        if (msgType == MsgType.kMsgTypeDmcPushMessageReq.getValue()) {
            UnifyReq req;
            try {
                req = new Gson().fromJson(new String(payload, StandardCharsets.UTF_8), UnifyReq.class);
            } catch (RuntimeException e) {
                req = null;
            }
            // Malformed JSON throws and is caught above; Gson can also return null, for example on
            // empty input, and both cases are dropped here.
            if (req == null) {
                BusinessLogger.getInstance().e(TAG, "bad DMC message dropped", null);
                return;
            }
            dispatch(req);
        }
    }

    public void dispatch(UnifyReq req) {
        int type;
        try {
            // A non-numeric or null msg_type throws NumberFormatException, and the whole message
            // is dropped before any handler or listener sees it.
            type = Integer.parseInt(req.msg_type);
        } catch (NumberFormatException e) {
            BusinessLogger.getInstance().e(TAG, "bad msg_type " + req.msg_type, e);
            return;
        }
        // Handlers run before listeners, and handle logs each handler's exception, so a failing
        // handler does not stop delivery.
        handle(type, req.msg_body);
        for (Entry<?> entry : mEntries) {
            if (targets(entry.listener, type)) {
                deliver(entry, type, req, null);
            }
        }
    }

    /** A message that has only a JSON body. */
    public void dispatch(int type, JSONObject body) {
        handle(type, body.toString());
        for (Entry<?> entry : mEntries) {
            if (targets(entry.listener, type)) {
                deliver(entry, type, null, body);
            }
        }
    }

    private void handle(int type, String body) {
        for (com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr_2 handler : mHandlers) {
            if (handler.hundredseventynineodpovr() == type) {
                try {
                    handler.hundredseventynineodpovr(body);
                } catch (Exception e) {
                    BusinessLogger.getInstance().e(TAG, "handler failed for type " + type, e);
                }
            }
        }
    }

    private static boolean targets(DmcDiPushListener<?> listener, int type) {
        // A null array matches nothing; a type listed twice still delivers once because the loop
        // returns on the first match.
        int[] types = listener.getTargetMsgTypes();
        if (types != null) {
            for (int t : types) {
                if (t == type) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T> void deliver(Entry<T> entry, int type, UnifyReq req, JSONObject body) {
        hundredseventynineodpovr_2<T> parsed;
        try {
            // Parsing happens per listener inside its own try, so a body that does not fit one
            // listener's type skips only that listener.
            parsed = req != null ? new hundredseventynineodpovr_2<>(req, entry.bodyType)
                    : new hundredseventynineodpovr_2<>(body, entry.bodyType);
        } catch (RuntimeException e) {
            BusinessLogger.getInstance().e(TAG, "body of type " + type + " does not parse", e);
            return;
        }
        // onReceived is not guarded, so an exception from a listener leaves dispatch and the
        // listeners after it are not called.
        entry.listener.onReceived(new DmcMsg<>(type, parsed));
    }
}
