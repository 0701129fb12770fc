/*
 * Treats null, empty, "null" and "[]" strings as illegal content.
 */
package com.didi.sdk.business.core.home.util

fun String?.contentIllegal(): Boolean {
    return this == null || this.isEmpty() || this == "null" || "[]" == this
}
