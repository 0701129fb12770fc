/*
 * Lets the recorder dismiss a DialogFragment, allowing state loss so that a dismissal after the
 * host has saved its state does not throw.
 */
package com.peltelin.driver.app.third.audiorecorder

import androidx.fragment.app.DialogFragment
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class DialogDismissCallback(
    private val dialog: DialogFragment,
) : AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog {
    override fun dismiss() {
        dialog.dismissAllowingStateLoss()
    }
}
