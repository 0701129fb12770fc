package com.didi.sdk.business.api.hundredseventyninezrbtly;

/**
 * Handler of one DMC message type, found through its @ServiceProvider registration: the dispatcher
 * hands it the body of each message of its type.
 */
public interface hundredseventynineodpovr_2 {
    /**
     * Gets the raw message string; anything it throws goes up to the dispatcher.
     */
    void hundredseventynineodpovr(String msgBody) throws Exception;

    /** The DMC message type it handles. */
    int hundredseventynineodpovr();
}
