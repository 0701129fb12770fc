package com.didi.onekeyshare.entity;

import java.util.List;
import java.util.Map;

/** Stand-in for the share SDK's content to share and the channels offered. */
public class ShareInfo {
    public String title;
    public String content;
    public String url;
    public String imageUrl;
    public List<SharePlatform> platforms;
    public Map<String, String> extra;
    public String type;
}
