package com.didi.hawiinav.common;

/** Base of navigation entities: a tag the caller may attach. */
public class NavEntity {
    /**
     * Any object; its meaning is the caller's.
     */
    public Object tag;
}
