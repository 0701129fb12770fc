package com.didi.onekeyshare.entity;

/** Stand-in for the share SDK's content shared straight to one channel. */
public class OneKeyShareInfo {
    public SharePlatform platform = SharePlatform.WXCHAT_PLATFORM;
    public String title;
    public String url;
}
