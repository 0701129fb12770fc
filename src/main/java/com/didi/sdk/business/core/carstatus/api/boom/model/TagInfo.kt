/*
 * Carries a tag's text, text colour, background colours and icon URL, all optional, and returns
 * each one unchanged through the ITag accessors.
 */
package com.didi.sdk.business.core.carstatus.api.boom.model

import com.didi.sdk.tools.widgets.tag.ITag

/** A privilege tag: text, colours and icon. */
class TagInfo(
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColors: Array<String>? = null,
    val iconUrl: String? = null
) : ITag {
    override fun optBackgroundColors() = backgroundColors

    override fun optIconUrl() = iconUrl

    override fun optText() = text

    override fun optTextColor() = textColor
}
