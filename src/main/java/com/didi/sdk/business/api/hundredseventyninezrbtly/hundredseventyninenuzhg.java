package com.didi.sdk.business.api.hundredseventyninezrbtly;

/**
 * Super-type token: an anonymous subclass {@code new hundredseventyninenuzhg<Body>() {}} captures the
 * DMC body type that the message parser builds.
 */
public abstract class hundredseventyninenuzhg<T> {
    /**
     * Protected, so only subclasses, usually anonymous ones, can create it.
     */
    protected hundredseventyninenuzhg() {
    }
}
