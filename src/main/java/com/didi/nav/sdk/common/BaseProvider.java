package com.didi.nav.sdk.common;

/** Gives a navigation page what it shows. */
public interface BaseProvider<T> {
}
