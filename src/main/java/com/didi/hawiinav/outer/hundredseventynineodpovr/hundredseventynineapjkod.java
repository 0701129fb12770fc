package com.didi.hawiinav.outer.hundredseventynineodpovr;

/** The route a signed request is about. */
public class hundredseventynineapjkod {
    /**
     * A long id, 0 until set.
     */
    public long routeId;
}
