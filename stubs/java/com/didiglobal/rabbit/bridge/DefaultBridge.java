package com.didiglobal.rabbit.bridge;

/** Stand-in for the Rabbit HTTP SDK's default bridge. */
public class DefaultBridge {
    public static final DefaultBridge DEFAULT = new DefaultBridge();
}
