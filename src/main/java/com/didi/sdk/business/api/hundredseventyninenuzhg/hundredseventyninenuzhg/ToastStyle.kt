/*
 * Source-only IntDef annotation that limits annotated ints to HH or KF for lint checks, so it is
 * absent from compiled classes.
 */
package com.didi.sdk.business.api.hundredseventyninenuzhg.hundredseventyninenuzhg

import androidx.annotation.IntDef

@IntDef(ToastStyle.HH, ToastStyle.KF)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class ToastStyle {
    companion object {
        const val HH = 0x01
        const val KF = 0x02
    }
}
