/*
 * Single entry point for network facts: native code reports the IP stack, and on API 23 and above
 * a NetworkInfo helper reports network type, carrier, proxy, VPN and signal level. On older
 * devices each query returns a fixed fallback instead. Calling init(context) once makes
 * NetworkInfo change events reach every listener that is registered at that moment. The object's
 * own init block runs the native setup on first access, before any member is used.
 */
package com.didiglobal.teemo

import android.content.Context
import android.os.Build
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

object Teemo {
    private val teemoJni = TeemoJni()
    /**
     * Guards init so that the change listener is set at most once.
     */
    private var inited = AtomicBoolean(false)
    /**
     * Needs no ordering of the listeners; iteration stays safe while others add or remove.
     */
    private val netListeners = CopyOnWriteArraySet<NetListener>()

    interface NetListener {
        fun onChange(state: NetEvent)
    }

    fun init(context: Context) {
        // compareAndSet lets only the first caller through, even when several threads call at
        // once; later calls do nothing, even with a different context.
        if (inited.compareAndSet(false, true)) {
            // Below API 23 no change listener is set, so registered NetListeners never receive
            // events.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // forward every network change to all registered listeners
                NetworkInfo.setOnChangeListener(context) { state ->
                    netListeners.forEach {
                        it.onChange(state)
                    }
                }
            }
        }
    }

    /**
     * The raw value comes from native code and is read fresh on each call; ipStackStr maps 1, 2
     * and 3 to labels.
     */
    fun ipStack(): Int {
        return teemoJni.ipStack()
    }

    fun supportIpv6(): Boolean {
        // True for 2 (IPv6) and 3 (Dual); false for 1, 0 or any other lower value.
        return ipStack() >= 2
    }

    fun ipStackStr(): String {
        return when (ipStack()) {
            1 -> "IPv4"
            2 -> "IPv6"
            3 -> "Dual"
            else -> "None"
        }
    }

    const val TYPE_NONE = "UNKNOWN"
    const val TYPE_WIFI = "WIFI"
    const val TYPE_CELLULAR = "CELLULAR"
    const val TYPE_2G = "2G"
    const val TYPE_3G = "3G"
    const val TYPE_4G = "4G"
    const val TYPE_5G = "5G"

    /**
     * Below API 23 this reports TYPE_NONE, the string "UNKNOWN".
     */
    @JvmStatic
    fun netType(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return NetworkInfo.netType()
        }
        return TYPE_NONE
    }

    @JvmStatic
    fun carrierName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return NetworkInfo.carrierName()
        }
        return ""
    }

    @JvmStatic
    fun httpProxy(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return NetworkInfo.httpProxy()
        }
        return ""
    }

    @JvmStatic
    fun vpn(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return NetworkInfo.vpn()
        }
        return ""
    }

    @JvmStatic
    fun mobileSignalLevel(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return NetworkInfo.mobileSignalLevel()
        }
        // Below API 23, -1 means no level, the same value NetEvent uses by default.
        return -1
    }

    @JvmStatic
    fun addNetListener(listener: NetListener) {
        // The set ignores duplicates, so adding the same listener twice still delivers each event
        // to it once.
        netListeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: NetListener) {
        netListeners.remove(listener)
    }

    /**
     * Runs on first access to Teemo, so native init always comes before ipStack.
     */
    init {
        teemoJni.init(null)
    }

    /**
     * Mutable event record; fields keep their defaults (UNKNOWN, empty strings, -1) unless the
     * sender sets them.
     */
    class NetEvent {
        var oldType: String = TYPE_NONE
        var newType: String = TYPE_NONE
        var oldCarrier = ""
        var newCarrier = ""
        var vpn = ""
        var httpProxy = ""
        var mobileSignalLevel: Int = -1

        override fun toString(): String {
            return "NetEvent(oldType='$oldType', newType='$newType', oldCarrier='$oldCarrier', newCarrier='$newCarrier', vpn='$vpn', httpProxy='$httpProxy', mobileSignalLevel=$mobileSignalLevel)"
        }
    }
}
