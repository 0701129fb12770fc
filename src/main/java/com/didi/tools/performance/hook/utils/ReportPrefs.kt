package com.didi.tools.performance.hook.utils

import com.didi.sdk.business.api.StorageApi
import java.util.function.Supplier

/** Where the hook reports keep their once-only flags. */
object ReportPrefs {
    /**
     * The store is looked up on each get, not when this object loads.
     */
    val store: Supplier<StorageApi.Storage> = Supplier { StorageApi.getInstance().getStorage("performance_report") }
}
