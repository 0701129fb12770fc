package com.sdk.address.util;

import com.didi.sdk.util.StringUtils;

public class ImageUrlUtils {

    public static String buildResizedUrl(String url, int width, int height) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        // Width and height are appended as a query parameter, after "&" when the url has a query
        // string already.
        return new StringBuilder(url).append(url.contains("?") ? "&" : "?").append("x-s3-process=image/resize,m_fixed,w_").append(width)
                .append(",h_").append(height).toString();
    }
}
