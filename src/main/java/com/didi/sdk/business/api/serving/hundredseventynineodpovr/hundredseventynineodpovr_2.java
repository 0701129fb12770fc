/*
 * Six integer constants with no behaviour, including a negative one, -2, and 2011, which sibling
 * hundredseventyninegatqutkms also uses.
 */
package com.didi.sdk.business.api.serving.hundredseventynineodpovr;

public interface hundredseventynineodpovr_2 {
    int hundredseventyninezrbtly = 1;
    int hundredseventynineodpovr = -2;
    int hundredseventyninetytbrbogx = 4;
    int hundredseventynineapjkod = 1025;
    int hundredseventyninegatqutkms = 2;
    int hundredseventyninenuzhg = 2011;
}
