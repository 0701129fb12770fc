/*
 * Source-only annotation that marks integer values holding a Bluetooth bond state, one of three
 * codes.
 */
package com.didi.sdk.business.core.safety.collect.model.type

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class BTBondState {
    companion object {
        const val BONDED = 1
        const val BONDING = 2
        const val UN_BONDED = 0
    }
}
