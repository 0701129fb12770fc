package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.config.PkgDownloadProvider
import java.util.ServiceLoader

/** The offline-package downloader; the host app provides its settings through PkgDownloadProvider. */
class PkgDownload private constructor() {

    /** The environment the packages are for. */
    class XenvInfo(private val xenv: String) {
        fun getXenv(): String = xenv
    }

    private val provider: PkgDownloadProvider? by lazy {
        // Loads through this class's own loader, so the thread's context loader does not matter.
        // Only the first provider found is used.
        ServiceLoader.load(PkgDownloadProvider::class.java, PkgDownloadProvider::class.java.classLoader).firstOrNull()
    }

    /** The provider's environment, or "" when the host app provides none. */
    fun getXenvInfo(): XenvInfo = XenvInfo(provider?.getXenv() ?: "")

    companion object {
        // Lazy is synchronized by default, so there is one instance per process.
        val instance: PkgDownload by lazy { PkgDownload() }
    }
}
