/*
 * Holds only three integer constants: 0, 1 and 2.
 */
package com.didi.sdk.business.api.serving.hundredseventynineodpovr;

public interface hundredseventyninetytbrbogx {
    int hundredseventynineodpovr = 0;
    int hundredseventyninenuzhg = 1;
    int hundredseventyninezrbtly = 2;
}
