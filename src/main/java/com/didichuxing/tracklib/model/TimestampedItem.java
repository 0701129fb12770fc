package com.didichuxing.tracklib.model;

/** An item that carries the time (ms) it was taken. */
public interface TimestampedItem {
    /**
     * Milliseconds on the System.currentTimeMillis clock. QueueUtils.removeExpired compares it
     * against that clock.
     */
    long getTimeStamp();
}
