/*
 * Keeps the application context and its cache directories in a process-wide singleton, and passes
 * the context on to the logger. setApplicationContext must run before the getters, or they return
 * null.
 */
package com.didichuxing.bigdata.dp.locsdk.common.cache

import android.content.Context

import com.didichuxing.bigdata.dp.locsdk.common.log.Logger

import java.io.File

object DAppContextCache {

    private var applicationContext: Context? = null

    private var cacheDir: File? = null

    private var externalCacheDir: File? = null

    fun setApplicationContext(context: Context) {
        // Stores the application-level context rather than the one passed in, so the static field
        // does not hold an activity.
        applicationContext = context.applicationContext
        cacheDir = context.cacheDir
        externalCacheDir = context.externalCacheDir
        Logger.get().setContext(context)
    }

    fun getApplicationContext(): Context? {
        return applicationContext
    }

    fun getCacheDir(): File? {
        return cacheDir
    }

    fun getExternalCacheDir(): File? {
        return externalCacheDir
    }

    fun getExternalFilesDir(type: String?): File? {
        // Looked up on each call through the stored context, so it follows the type passed.
        return applicationContext?.getExternalFilesDir(type)
    }
}
