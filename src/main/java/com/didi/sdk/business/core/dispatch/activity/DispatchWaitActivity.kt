/*
 * Turns the pop_info JSON extra of its launching intent into an envelope model and hands it to the
 * dialog helper once the activity is created.
 */
package com.didi.sdk.business.core.dispatch.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.core.dispatch.util.DispatchDialogUtils
import com.google.gson.Gson

/** The page that waits for the dispatch's feedback; it shows the envelope of "pop_info". */
class DispatchWaitActivity : FragmentActivity() {
    val dispatchId: String? get() = intent.getStringExtra("dispatch_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a pop_info extra, no dialog is shown.
        intent.getStringExtra("pop_info")?.let { json ->
            val popInfo = runCatching { Gson().fromJson(json, DispatchDmcData.PopInfo::class.java) }.getOrNull()
            // Malformed JSON is caught above and gives a null popInfo, yet the dialog is still
            // shown.
            DispatchDialogUtils.showEnvelopeDialog(supportFragmentManager, this, popInfo)
        }
    }
}
