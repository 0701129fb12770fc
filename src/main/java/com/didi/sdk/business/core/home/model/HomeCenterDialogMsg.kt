package com.didi.sdk.business.core.home.model

/** The DMC body of a home centre dialog: the dialog as JSON. */
class HomeCenterDialogMsg {
    /**
     * The dialog as a JSON string, not an object; may be null.
     */
    var msgJson: String? = null
}
