package com.didi.onehybrid.jsbridge;

/** Stand-in for the hybrid SDK's JS callback: answers the page with values. */
public interface hundredseventyninegatqutkms {
    void hundredseventynineodpovr(Object... values);
}
