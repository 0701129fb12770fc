/*
 * Defines a source-retained int annotation whose companion constants are the allowed origins for
 * opening mode settings, letting lint check annotated parameters, fields and function return
 * values.
 */
package com.didi.sdk.business.core.modesettings.api.hundredseventynineodpovr

import androidx.annotation.IntDef

/**
 * 模式设置的打开来源
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [ModeOpenSource.NORMAL, ModeOpenSource.OTHER, ModeOpenSource.FAIL_DIALOG])
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ModeOpenSource {
    companion object {
        const val NORMAL = 0
        const val OTHER = 1
        const val FAIL_DIALOG = 2
    }
}
