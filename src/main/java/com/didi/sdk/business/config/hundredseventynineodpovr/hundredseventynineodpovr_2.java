/*
 * Supplies a fixed implementation of the API interface named in its annotation.
 */
package com.didi.sdk.business.config.hundredseventynineodpovr;

import com.didi.sdk.business.api.hundredseventyninelxkgyz;

@com.didichuxing.foundation.hundredseventyninenuzhg.hundredseventynineodpovr.hundredseventynineodpovr_2(hundredseventynineodpovr = com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr_2.class)
public final class hundredseventynineodpovr_2 implements com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr_2 {
    @Override
    public void hundredseventynineodpovr(String context) throws Exception {
        hundredseventyninelxkgyz.hundredseventynineodpovr()
                                     .hundredseventyninetytbrbogx()
                                     .hundredseventynineodpovr(null);
    }
    @Override
    public int hundredseventynineodpovr() {
	    // Always returns the constant 22.
	    return 22;
    }
}
