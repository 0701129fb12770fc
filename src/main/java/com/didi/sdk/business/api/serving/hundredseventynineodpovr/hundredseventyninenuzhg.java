/*
 * Three integer constants, 0, 1 and 2, with no behaviour.
 */
package com.didi.sdk.business.api.serving.hundredseventynineodpovr;

public interface hundredseventyninenuzhg {
    int hundredseventynineodpovr = 0;
    int hundredseventyninenuzhg = 1;
    int hundredseventyninezrbtly = 2;
}
