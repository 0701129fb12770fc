package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's scene: driving to the destination. */
public class SendOffScene extends Scene {
}
