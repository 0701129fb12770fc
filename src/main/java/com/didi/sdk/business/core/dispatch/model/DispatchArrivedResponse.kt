package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse

/** The answer to "arrived": a dialog to show, or nothing. */
class DispatchArrivedResponse : BaseNetResponse() {
    /**
     * Either level may be null; callers treat both as no dialog.
     */
    var data: Data? = null

    class Data {
        var dialogInfo: DialogServiceProvider.DialogInfo? = null
    }
}
