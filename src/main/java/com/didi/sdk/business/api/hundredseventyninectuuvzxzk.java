package com.didi.sdk.business.api;

/** Order types of the serving service. */
public interface hundredseventyninectuuvzxzk {
    /** An order's status source. */
    interface hundredseventynineodpovr_2 {
        /** The order status. */
        int hundredseventyninetytbrbogx();
    }
}
