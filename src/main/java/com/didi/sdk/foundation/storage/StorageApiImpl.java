/*
 * Serves StorageApi by delegating to StorageManager. Configuration is read and written through
 * StorageManager's static accessors, so it is shared by every instance. Each storage request
 * builds a fresh StorageManager and returns its newStorage result. Both getStorage overloads route
 * through their getExtendedStorage counterparts, returning the extended type as the base one.
 */
package com.didi.sdk.foundation.storage;

import com.didi.sdk.business.api.StorageApi;
import com.didi.sdk.business.api.StorageConfig;
import com.didi.sdk.foundation.storage.core.impl.StorageManager;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

/**
 * 存储接口实现
 */
@ServiceProvider(api = StorageApi.class)
public class StorageApiImpl implements StorageApi {

    @Override
    public void setConfig(StorageConfig config) {
        StorageManager.setStorageConfig(config);
    }

    @Override
    public StorageConfig getConfig() {
        return StorageManager.getStorageConfig();
    }

    @Override
    public StorageApi.Storage getStorage(String storageName) {
        return getExtendedStorage(storageName);
    }

    @Override
    public StorageApi.Storage getStorage(String storageName,
                                         boolean keepContent) {
        return getExtendedStorage(storageName, keepContent);
    }

    @Override
    public StorageApi.ExtendedStorage getExtendedStorage(String storageName) {
        // A new manager is made on each call, and the caller receives whatever newStorage creates
        // for this name.
        return new StorageManager().newStorage(storageName);
    }

    @Override
    public StorageApi.ExtendedStorage getExtendedStorage(String storageName,
                                                         boolean keepContent) {
        return new StorageManager().newStorage(storageName, keepContent);
    }

}
