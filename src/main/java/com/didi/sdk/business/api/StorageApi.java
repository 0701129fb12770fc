/*
 * Interface for named key-value stores, with a static accessor that loads one implementation
 * through ServiceLoader. getInstance and getKVStorageServiceProvider return the same instance.
 */
package com.didi.sdk.business.api;

import java.util.Iterator;
import java.util.ServiceLoader;

/** Named key-value stores; the implementation is found through its @ServiceProvider registration. */
public interface StorageApi {

    interface Storage {
        boolean getBoolean(String key, boolean defaultValue);

        void putBoolean(String key, boolean value);
    }

    interface ExtendedStorage extends Storage {
    }

    void setConfig(StorageConfig config);

    StorageConfig getConfig();

    Storage getStorage(String storageName);

    Storage getStorage(String storageName, boolean keepContent);

    ExtendedStorage getExtendedStorage(String storageName);

    ExtendedStorage getExtendedStorage(String storageName, boolean keepContent);

    static StorageApi getInstance() {
        return Holder.INSTANCE;
    }

    static StorageApi getKVStorageServiceProvider() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the class initializes, and ServiceLoader runs, only on the first call to
     * either accessor, and JVM class initialization makes this happen once across threads.
     */
    final class Holder {
        static final StorageApi INSTANCE = load();

        private Holder() {
        }

        private static StorageApi load() {
            // Uses StorageApi's own class loader, so the lookup does not depend on the calling
            // thread's context loader.
            Iterator<StorageApi> it = ServiceLoader.load(StorageApi.class, StorageApi.class.getClassLoader()).iterator();
            // Takes the first implementation found; with none registered, both accessors return
            // null for the life of the process.
            return it.hasNext() ? it.next() : null;
        }
    }
}
