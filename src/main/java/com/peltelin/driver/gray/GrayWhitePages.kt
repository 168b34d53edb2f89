/*
 * Exposes a one-entry list of screen names, readable statically from Java.
 */
package com.peltelin.driver.gray

class GrayWhitePages {

    companion object {
        private const val HOME_PAGE = "MainActivity"

        @JvmStatic
        val whitePages: List<String> = listOf(HOME_PAGE)
    }
}
