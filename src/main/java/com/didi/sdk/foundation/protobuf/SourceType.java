package com.didi.sdk.foundation.protobuf;

/** Which app a request or message comes from. */
public enum SourceType {
    /**
     * The only constant, so any SourceType value is this one.
     */
    SourceTypeHonghu
}
