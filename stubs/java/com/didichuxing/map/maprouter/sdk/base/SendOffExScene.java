package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's scene: cruising after send-off. */
public class SendOffExScene extends Scene {
}
