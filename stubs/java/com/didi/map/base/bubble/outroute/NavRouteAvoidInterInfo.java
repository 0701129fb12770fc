package com.didi.map.base.bubble.outroute;

/** Stand-in for the map SDK's avoided-intersection info on a route. */
public class NavRouteAvoidInterInfo {
    public long linkId;
    public String name;
}
