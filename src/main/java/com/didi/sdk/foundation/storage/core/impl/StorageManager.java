/*
 * Hands out named ExtendedStorage objects: kept content goes to a private SharedPreferences file
 * per name, and unkept content goes to a map in the static MEMORY table that lasts only for this
 * process. Each MemoryStorage made for one name wraps the same map, so a write through one shows
 * in the others. sStorageConfig is a static volatile slot set by setStorageConfig and read by
 * StorageConfig.isDebug, where null counts as not debug.
 */
package com.didi.sdk.foundation.storage.core.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.BusinessContext;
import com.didi.sdk.business.api.StorageApi;
import com.didi.sdk.business.api.StorageConfig;
import com.didi.sdk.foundation.storage.StorageConstants;
import com.didi.sdk.foundation.storage.util.LogHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the named key-value stores: kept in SharedPreferences, or only in memory for this process
 * when the content is not to be kept.
 */
public class StorageManager {
    private static final String TAG = "StorageManager";
    private static final Map<String, Map<String, Object>> MEMORY = new ConcurrentHashMap<>();
    private static volatile StorageConfig sStorageConfig;

    public static void setStorageConfig(StorageConfig config) {
        sStorageConfig = config;
    }

    public static StorageConfig getStorageConfig() {
        return sStorageConfig;
    }

    public StorageApi.ExtendedStorage newStorage(String storageName) {
        return newStorage(storageName, true);
    }

    public StorageApi.ExtendedStorage newStorage(String storageName, boolean keepContent) {
        LogHelper.INSTANCE.d(TAG, "newStorage " + storageName + " keepContent=" + keepContent, true);
        if (!keepContent) {
            // computeIfAbsent makes the map once per name; e.g. two newStorage("cache", false)
            // calls give two MemoryStorage objects that share it.
            return new MemoryStorage(MEMORY.computeIfAbsent(storageName, k -> new ConcurrentHashMap<>()));
        }
        Context context = BusinessContext.getInstance().getAppContext();
        // The file name is StorageConstants.KF, "_" and the storage name, so the same name reopens
        // the same values on a later launch.
        return new PreferenceStorage(context.getSharedPreferences(StorageConstants.KF + "_" + storageName, Context.MODE_PRIVATE));
    }

    private static final class PreferenceStorage implements StorageApi.ExtendedStorage {
        private final SharedPreferences preferences;

        PreferenceStorage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            // apply() updates memory at once and writes the file in the background without
            // reporting errors.
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    private static final class MemoryStorage implements StorageApi.ExtendedStorage {
        private final Map<String, Object> values;

        MemoryStorage(Map<String, Object> values) {
            this.values = values;
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            Object value = values.get(key);
            // An absent key and a value of another type both yield defaultValue.
            return value instanceof Boolean ? (Boolean) value : defaultValue;
        }

        @Override
        public void putBoolean(String key, boolean value) {
            values.put(key, value);
        }
    }
}
