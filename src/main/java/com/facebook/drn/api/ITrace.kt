package com.facebook.drn.api

/** What the RN container reports to and reads its experiments from. */
interface ITrace {
    fun trace(eventId: String, attrs: Map<String, Any>)

    fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultValue: Int): Int

    /**
     * May return null even though a default is passed.
     */
    fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String?

    fun getApolloStatus(key: String, defaultValue: Boolean): Boolean

    fun hitGroup(toggleKey: String): String
}
