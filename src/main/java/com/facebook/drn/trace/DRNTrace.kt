/*
 * Keeps one process-wide ITrace for event tracing and experiment lookups; getInstance returns a
 * no-op fallback until setTraceInstance swaps in a real implementation, and later calls replace it
 * again.
 */
package com.facebook.drn.trace

import com.facebook.drn.api.ITrace

object DRNTrace {
    // No-op default used until a real implementation is set
    private var sTraceInstance: ITrace = object : ITrace {

        override fun trace(eventId: String, attrs: Map<String, Any>) {

        }

        override fun getApolloExperimentIntValue(
            toggleKey: String,
            paramKey: String,
            defaultValue: Int
        ): Int {
            // Ignores defaultValue, so callers get -1 before any implementation is set.
            return -1
        }

        override fun getApolloExperimentStringValue(
            toggleKey: String,
            paramKey: String,
            defaultExperimentValue: String
        ): String? {
            // Returns the four-letter string "null", not a null reference.
            return "null"
        }

        override fun getApolloStatus(key: String, defaultValue: Boolean): Boolean {
            return false
        }

        override fun hitGroup(toggleKey: String): String {
            return "null"
        }

    }

    public fun getInstance(): ITrace {
        return sTraceInstance
    }

    public fun setTraceInstance(trace: ITrace) {
        sTraceInstance = trace
    }
}
