/*
 * Source-retained Int constants for business sub-states, usable on parameters, fields and
 * functions.
 */
package com.didi.sdk.business.core.assistantwindow.model

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class BusinessSubState {

    /**
     * NONE is 1, not 0, because 0 and -1 are taken by the order-grabbing states.
     */
    companion object {

        /** 未被任何业务态认领的中间态。 */
        const val NONE = 1

        /*抢单：播单中状态*/
        const val ORDER_BOOM_COMING = 0

        /*抢单：接单中状态*/
        const val ORDER_BOOMING = -1

    }
}
