package com.didi.sdk.foundation.storage.core.config

import com.didi.sdk.foundation.storage.core.impl.StorageManager

/**
 * The storage module's view of the config that StorageApiImpl.setConfig stores.
 */
class StorageConfig private constructor() {

    /**
     * False until StorageManager.setStorageConfig has given a config, and false while it holds
     * null.
     */
    fun isDebug(): Boolean = StorageManager.getStorageConfig()?.isDebug ?: false

    companion object {
        private val INSTANCE = StorageConfig()

        fun getInstance(): StorageConfig = INSTANCE
    }
}
