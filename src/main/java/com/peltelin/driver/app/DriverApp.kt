package com.peltelin.driver.app

import android.app.Application

class DriverApp : Application() {

    override fun onCreate() {
        // Set first: everything started below may read DriverApp.instance().
        sInstance = this
        super.onCreate()
    }

    companion object {
        private lateinit var sInstance: DriverApp

        @JvmStatic
        fun instance(): DriverApp = sInstance
    }
}
