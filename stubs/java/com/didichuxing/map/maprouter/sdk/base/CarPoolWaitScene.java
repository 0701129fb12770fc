package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's scene: waiting in a car pool. */
public class CarPoolWaitScene extends Scene {
}
