package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's scene: driving to pick up. */
public class PickUpScene extends Scene {
}
