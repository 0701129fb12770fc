package com.didi.sdk.business.api.push.model;

import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr.hundredseventynineodpovr_2;

/** A DMC message as a listener gets it: the header and the typed body. */
public final class DmcMsg<T> {
    public final int msgType;
    public final String msgId;
    public final Integer businessId;
    public final T data;

    /**
     * msgType comes from the dispatcher; the id, business id and data come from the parsed body.
     */
    public DmcMsg(int msgType, hundredseventynineodpovr_2<T> parsed) {
        this.msgType = msgType;
        this.msgId = parsed.hundredseventynineapjkod;
        this.businessId = parsed.hundredseventynineodpovr;
        this.data = parsed.hundredseventynineedimjij;
    }
}
