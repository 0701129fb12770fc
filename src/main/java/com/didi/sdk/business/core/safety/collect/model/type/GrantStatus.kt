/*
 * Source-only annotation that marks integer values holding a grant status: denied, granted or
 * unknown.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class GrantStatus {
    companion object {
        const val DENIED = 0
        const val GRANTED = 1
        const val UNKNOWN = 2
    }
}
