/*
 * Supplies a tag's display data as nullable values; radius, text size and highlight fields default
 * to null unless overridden.
 */
package com.didi.sdk.tools.widgets.tag

interface ITag {

    fun optBackgroundColors(): Array<String>?

    fun optIconUrl(): String?

    fun optText(): String?

    fun optTextColor(): String?

    fun optTagRadius(): Int? = null

    fun optTextSize(): Int? = null

    fun optHighlightText(): String? = null

    fun optHighlightTextColor(): String? = null
}
