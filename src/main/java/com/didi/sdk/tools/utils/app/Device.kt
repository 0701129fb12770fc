/*
 * Reads device state from system services on each call; nothing is cached.
 */
package com.didi.sdk.tools.utils.app

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.PowerManager

object Device {
    /**
     * These output types count as headphones; any Bluetooth A2DP or SCO output counts, including a
     * car kit or a speaker.
     */
    private val HEADSETS = setOf(AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_USB_HEADSET)

    /** Whether wired or Bluetooth headphones are connected. */
    @JvmStatic
    fun isHeadsetOn(context: Context): Boolean {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The phone's own speaker alone gives false.
        return audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { it.type in HEADSETS }
    }

    @JvmStatic
    fun isScreenOn(context: Context): Boolean = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
}
