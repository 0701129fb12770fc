package com.didi.sdk.foundation.core.audiorecorder.api;

/** Stand-in for the recording SDK's record config: the app's credentials. */
public interface AudioRecordConfig {
    String appId();

    String appSecret();
}
