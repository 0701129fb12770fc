package com.didi.sdk.business.core.home.model

/** The home centre dialog the server sends. */
class HomeCenterDialogModel {
    /**
     * A null or empty title means the dialog is not shown.
     */
    var title: String? = null
    var content: String? = null
    var buttonText: String? = null
    var jumpUrl: String? = null
}
