package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's scene: waiting. */
public class WaitScene extends Scene {
}
