package com.didi.sdk.foundation.tools

/** Colour helpers. */
object hundredseventynineffqdn {
    /** The colour the server gives as a string, or the colour resource when it is missing or unparsable. */
    @JvmStatic
    fun hundredseventyninenuzhg(color: String?, defaultColorRes: Int): Int = with(ExtFunctionUtil()) {
        // The fallback colour is read from the resource even when the string parses.
        color.parseAsColor(defaultColorRes.getAsColor())
    }
}
