/*
 * Source-only annotation that marks integer values holding a toggle status: closed, open or
 * unknown.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class ToggleStatus {
    companion object {
        const val CLOSE = 0
        const val OPEN = 1
        const val UNKNOWN = 2
    }
}
