package com.didi.hawiinav.outer.navigation;

/** The running navigation that route data belongs to. */
public class NavigationWrapper_V2 {
}
