package com.didichuxing.tracklib;

/** What the host app tells the tracker about itself. */
public interface ITrackerContext {
    String getAppKey();

    /**
     * A credential paired with getAppKey: keep it out of logs.
     */
    String getAppSecret();

    AppSource getAppSource();
}
