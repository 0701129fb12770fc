package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider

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
        /**
         * A null content shows an empty envelope dialog.
         */
        var content: String? = null
    }
}
