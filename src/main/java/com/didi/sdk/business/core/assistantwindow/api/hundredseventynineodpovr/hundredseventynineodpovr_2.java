package com.didi.sdk.business.core.assistantwindow.api.hundredseventynineodpovr;

/** Told when the assistant window is shown or hidden. */
public interface hundredseventynineodpovr_2 {
    /**
     * true after the window is added, false after it is removed.
     */
    void hundredseventynineodpovr(boolean showing);
}
