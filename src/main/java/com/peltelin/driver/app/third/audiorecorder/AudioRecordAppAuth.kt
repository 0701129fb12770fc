package com.peltelin.driver.app.third.audiorecorder

/** The app credentials the recording SDK authenticates with. */
object AudioRecordAppAuth {
    @Volatile
    var appId: String? = null
        private set

    @Volatile
    var appSecret: String? = null
        private set

    /**
     * Each value is volatile on its own, so the two are not written as one step.
     */
    fun init(appId: String, appSecret: String) {
        this.appId = appId
        this.appSecret = appSecret
    }
}
