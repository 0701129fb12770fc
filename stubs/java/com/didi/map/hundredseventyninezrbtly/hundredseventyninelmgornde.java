package com.didi.map.hundredseventyninezrbtly;

/** Stand-in for the map SDK's request signer base: keeps the signature of the last signed request. */
public class hundredseventyninelmgornde {
    public String hundredseventyninenuzhg;

    /** Signs a query and returns it as it is to be sent. */
    public String hundredseventynineodpovr(String query) {
        return query;
    }
}
