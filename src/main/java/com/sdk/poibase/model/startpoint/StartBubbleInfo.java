package com.sdk.poibase.model.startpoint;

import java.io.Serializable;

/** The bubble shown on a start point: an icon and a text above and below. */
public class StartBubbleInfo implements Serializable {
    public String bubbleIcon;
    public Bubble bubbleTop;
    public Bubble bubbleBottom;

    /**
     * Static, so it serializes on its own without a hidden reference to an outer instance.
     */
    public static class Bubble implements Serializable {
        public String content;
        public String contentColor;
        public String backgroundColor;
    }
}
