/*
 * Holds the pay app key that getAppKey returns.
 */
package com.peltelin.driver.app

object AppConstants {

    private const val PAY_APP_KEY = "YOUR_PAY_APP_KEY"

    @JvmStatic
    fun getAppKey(): String = PAY_APP_KEY
}
