package com.didi.sdk.map.language;

import java.util.Locale;

/** Stand-in for the map SDK's language setting: the device language as a tag (e.g. "zh-CN"). */
public final class LanguageManager {
    private static final LanguageManager INSTANCE = new LanguageManager();

    private LanguageManager() {
    }

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
