package com.didi.navi.outer.navigation;

/** Stand-in for the navigation SDK's state of a running navigation. */
public class NavigationInfo {
    public long routeId;
}
