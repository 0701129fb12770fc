/*
 * Shows an envelope's content text as the only view of a plain dialog.
 */
package com.didi.sdk.business.core.dispatch.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/** The red-envelope dialog of the dispatch wait page: its content text. */
class EnvelopeDialog(private val host: Context, private val popInfo: DispatchDmcData.PopInfo?) : DialogFragment() {
    /**
     * The text view is built on the host context passed in, not on the fragment's own context; a
     * null popInfo or content leaves it empty.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply { setContentView(TextView(host).apply { text = popInfo?.content }) }
}
