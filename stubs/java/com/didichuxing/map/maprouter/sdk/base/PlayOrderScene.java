package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's scene: an order offered to the driver. */
public class PlayOrderScene extends Scene {
}
