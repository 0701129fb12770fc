package com.didi.map.sdk.assistant.orange;

/** A coordinate as the assistant's server takes it. */
public class Latlng {
    /**
     * 0 until set; no range is checked.
     */
    public double lat;
    public double lng;
}
