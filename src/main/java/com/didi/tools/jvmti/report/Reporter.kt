/*
 * Abstraction for sending one keyed event with a map of fields.
 */
package com.didi.tools.jvmti.report

interface Reporter {

    fun report(key: String, info: Map<String, Any>)
}
