/*
 * Fixed build-level values for the SDKs. Each getter returns a constant, except the company id,
 * which is taken from AppInfo, and the cursor color, which is parsed from a hex string on every
 * call.
 */
package com.didi.sdk.business.api;

import android.graphics.Color;

/** Build-level settings that the map and business SDKs read. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public int getBizType() {
        return 1;
    }

    public String getAccessKeyId() {
        return "YOUR_ACCESS_KEY_ID";
    }

    public String getCompanyId() {
        return AppInfo.getInstance().getCompanyId();
    }

    public String getAppMarketChannel() {
        return "default";
    }

    public int getTextCursorColor() {
        return Color.parseColor("#FF6435");
    }
}
