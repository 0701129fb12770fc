package com.sdk.address.util;

import com.didi.sdk.util.StringUtils;

public class ImageUrlUtils {

    public static String buildResizedUrl(String url, int width, int height) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        // Width and height are appended after a "?", so a url that already has a query string gets
        // a second "?".
        return new StringBuilder(url).append("?x-s3-process=image/resize,m_fixed,w_").append(width)
                .append(",h_").append(height).toString();
    }
}
