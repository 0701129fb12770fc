package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/** In-app broadcasts: sent to and received by this app's package only. */
object BroadcastUtils {

    /** Sends the action; the block may add extras and returns the intent to send. */
    @JvmStatic
    fun send(action: String, block: (Intent) -> Intent = { it }) {
        val context = SpiDepsApi.getAppContext()
        // setPackage limits delivery to receivers in this app's package.
        context.sendBroadcast(block(Intent(action).setPackage(context.packageName)))
    }

    @JvmStatic
    fun register(receiver: BroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter().apply { actions.forEach { addAction(it) } }
        val context = SpiDepsApi.getAppContext()
        // The exported flag exists from Android 13 on; NOT_EXPORTED keeps other apps from sending
        // to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    @JvmStatic
    fun unregister(receiver: BroadcastReceiver) {
        // Android throws IllegalArgumentException for a receiver that is not registered.
        SpiDepsApi.getAppContext().unregisterReceiver(receiver)
    }
}
