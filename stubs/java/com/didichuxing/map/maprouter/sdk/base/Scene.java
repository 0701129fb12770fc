package com.didichuxing.map.maprouter.sdk.base;

/** Stand-in for the map router's scene: which navigation page is shown. */
public abstract class Scene {
}
