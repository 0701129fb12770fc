package com.didi.common.map;

/** Stand-in for the map SDK's vendor choice. */
public enum MapVendor {
    GOOGLE, DIDI, TENCENT, DMAP_ONLY
}
