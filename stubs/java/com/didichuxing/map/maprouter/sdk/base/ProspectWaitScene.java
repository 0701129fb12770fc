package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's scene: waiting for an order. */
public class ProspectWaitScene extends Scene {
}
