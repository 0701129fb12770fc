/*
 * Exposes a static list of page names whose only entry is MainActivity.
 */
package com.peltelin.driver.gray

class GrayWhitePages {
    companion object {
        private const val HOME_PAGE = "MainActivity"

        @JvmStatic
        val whitePages = listOf(
            HOME_PAGE
        )
    }
}
