/*
 * Process-wide store of the performance SDK's settings in the private "performance_config"
 * SharedPreferences file, created lazily by getInstance. The puts use apply, so they reach memory
 * at once and disk later.
 */
package com.didi.tools.performance.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The performance SDK's stored settings. */
public final class ConfigStore {
    private static volatile ConfigStore sInstance;
    private final SharedPreferences preferences;

    private ConfigStore(Context context) {
        preferences = context.getSharedPreferences("performance_config", Context.MODE_PRIVATE);
    }

    public static ConfigStore getInstance(Context context) {
        // Double-checked locking: the volatile field is read once outside the lock and checked
        // again inside, so only one instance is made.
        ConfigStore store = sInstance;
        if (store == null) {
            synchronized (ConfigStore.class) {
                if (sInstance == null) {
                    // The application context avoids holding an Activity; the first caller's
                    // context is the one used.
                    sInstance = new ConfigStore(context.getApplicationContext());
                }
                store = sInstance;
            }
        }
        return store;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Writes what is pending to disk. */
    public void sync() {
        preferences.edit().commit();
    }
}
