package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse

/** The dispatch detail: when to ask again. */
class DispatchDetailResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var dispatchId: String? = null
        var delaySeconds: Long? = null
    }
}

/** The answer to "arrived": a dialog to show, or nothing. */
class DispatchArrivedResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var dialogInfo: DialogServiceProvider.DialogInfo? = null
    }
}

/** The dispatch DMC message. */
class DispatchDmcData {
    class Data {
        var exceptionInfo: String? = null
    }

    class ExceptionInfo {
        var hookInfo: DialogServiceProvider.DialogInfo? = null
    }

    /** The envelope shown on the wait page. */
    class PopInfo {
        var content: String? = null
    }
}
