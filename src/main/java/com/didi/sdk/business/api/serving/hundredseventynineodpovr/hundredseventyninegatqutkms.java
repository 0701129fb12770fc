/*
 * Nine integer constants with no behaviour, all distinct; 2011 is also the value of a constant in
 * the sibling hundredseventynineodpovr_2 interface.
 */
package com.didi.sdk.business.api.serving.hundredseventynineodpovr;

public interface hundredseventyninegatqutkms {
    int hundredseventynineapjkod = 7;
    int hundredseventynineedimjij = 11;

    int hundredseventyninenuzhg = 1;
    int hundredseventynineffqdn = 8;
    int hundredseventyninegatqutkms = 4;
    int hundredseventyninelmgornde = 12;
    int hundredseventynineodpovr = 2011;
    int hundredseventyninetytbrbogx = 5;
    int hundredseventyninezrbtly = 2;
}
