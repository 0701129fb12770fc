package com.didi.sdk.business.core.msg.api.config

/** What the message centre asks of the business: where a message's link goes. */
interface IBusinessFunction {
    /**
     * The business decides how the given url is opened.
     */
    fun openLink(url: String)
}
