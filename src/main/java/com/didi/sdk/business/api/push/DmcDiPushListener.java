package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.push.model.DmcMsg;

/** Receives the DMC messages whose type is one of its target types. */
public interface DmcDiPushListener<T> {
    /**
     * Read on every message, so the set may change between messages; null matches no type.
     */
    int[] getTargetMsgTypes();

    /**
     * Runs on the thread that dispatched, with the body already parsed to T.
     */
    void onReceived(DmcMsg<T> dmcMsg);
}
