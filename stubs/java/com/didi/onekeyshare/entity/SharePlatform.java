package com.didi.onekeyshare.entity;

/** Stand-in for the share SDK's channels. */
public enum SharePlatform {
    WXCHAT_PLATFORM,
    WXMOMENTS_PLATFORM
}
