package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's scene: a ride-sharing travel. */
public class SfcTravelScene extends Scene {
}
