/*
 * Reads the active network's type, carrier name, proxy, VPN interface and mobile signal level from
 * ConnectivityManager and TelephonyManager, falling back to TYPE_NONE, an empty string or -1 when
 * no context is stored yet. setOnChangeListener stores the context those queries read, records a
 * baseline type and carrier, then registers a default-network callback. Availability, loss and
 * capability changes each build a NetEvent that pairs the recorded type and carrier with fresh
 * values and then advances the record, while link-property changes refresh DNS64 state on a new
 * thread.
 */
package com.didiglobal.teemo

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.didiglobal.teemo.ipstack.DNS64Utils
import com.peltelin.driver.util.SystemServiceUtil
import kotlin.concurrent.thread

/**
 * The device's network facts (type, carrier, proxy, VPN, signal), and the network-change events
 * that ConnectivityManager reports.
 */
internal object NetworkInfo {
    /**
     * The type and carrier seen at registration or at the last event; the next NetEvent reports
     * them as its old values.
     */
    private var lastType = Teemo.TYPE_NONE
    private var lastCarrier = ""

    fun setOnChangeListener(context: Context, listener: (Teemo.NetEvent) -> Unit) {
        // Set first because connectivity and telephony, and so every query, read
        // Environment.context; falls back to the given context when it has no application context.
        Environment.context = context.applicationContext ?: context
        // The baseline is taken before registering, so the first event already has old values to
        // report.
        lastType = netType()
        lastCarrier = carrierName()
        // Without a ConnectivityManager no callback is registered, though the context and the
        // baseline stay set.
        val cm = connectivity() ?: return
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = changed(listener)

            override fun onLost(network: Network) = changed(listener)

            // Nothing is filtered: capability updates can arrive for an unchanged network, so an
            // event may carry equal old and new types.
            override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) = changed(listener)

            override fun onLinkPropertiesChanged(network: Network, lp: LinkProperties) {
                // Each link-property change starts its own thread to run DNS64Utils.update with
                // the new LinkProperties, off the callback thread.
                thread(name = "teemo-dns64") { DNS64Utils.update(lp) }
            }
        })
    }

    private fun changed(listener: (Teemo.NetEvent) -> Unit) {
        val event = Teemo.NetEvent()
        event.oldType = lastType
        event.oldCarrier = lastCarrier
        event.newType = netType()
        event.newCarrier = carrierName()
        event.vpn = vpn()
        event.httpProxy = httpProxy()
        event.mobileSignalLevel = mobileSignalLevel()
        // The record advances before the listener runs, so the next event starts from these values
        // even if the listener throws. For example, Wi-Fi to LTE gives oldType TYPE_WIFI and
        // newType TYPE_4G, and lastType becomes TYPE_4G.
        lastType = event.newType
        lastCarrier = event.newCarrier
        listener(event)
    }

    /**
     * Null when no context is stored or the service is not a ConnectivityManager.
     */
    private fun connectivity(): ConnectivityManager? = Environment.context?.let {
        SystemServiceUtil.getSystemService(it, Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private fun telephony(): TelephonyManager? = Environment.context?.let {
        SystemServiceUtil.getSystemService(it, Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    private fun capabilities(): NetworkCapabilities? = connectivity()?.let { cm ->
        cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
    }

    fun netType(): String {
        val caps = capabilities() ?: return Teemo.TYPE_NONE
        // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports counts as
        // Wi-Fi; any other transport, such as Ethernet, gives TYPE_NONE.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Teemo.TYPE_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> cellularType()
            else -> Teemo.TYPE_NONE
        }
    }

    @Suppress("DEPRECATION")
    private fun cellularType(): String {
        // Reading dataNetworkType can throw SecurityException without phone-state permission; both
        // that and a missing TelephonyManager count as unknown.
        val type = try {
            telephony()?.dataNetworkType ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
        } catch (e: SecurityException) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
        // Buckets radio types by generation: for example, HSPAP gives TYPE_3G and IWLAN gives
        // TYPE_4G, while unknown or unlisted types give TYPE_CELLULAR.
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> Teemo.TYPE_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> Teemo.TYPE_3G
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> Teemo.TYPE_4G
            TelephonyManager.NETWORK_TYPE_NR -> Teemo.TYPE_5G
            else -> Teemo.TYPE_CELLULAR
        }
    }

    fun carrierName(): String = telephony()?.networkOperatorName ?: ""

    /**
     * Returns the proxy host and port joined by a colon, or empty when there is no proxy or no
     * ConnectivityManager.
     */
    fun httpProxy(): String = connectivity()?.defaultProxy?.let { "${it.host}:${it.port}" } ?: ""

    /** The VPN's interface name when the active network goes through a VPN, else "". */
    fun vpn(): String {
        val cm = connectivity() ?: return ""
        val network = cm.activeNetwork ?: return ""
        val caps = cm.getNetworkCapabilities(network) ?: return ""
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return ""
        }
        // Any missing step yields empty; a VPN network with no interface name yields the literal
        // "vpn".
        return cm.getLinkProperties(network)?.interfaceName ?: "vpn"
    }

    /** 0-4, or -1 when unknown. */
    fun mobileSignalLevel(): Int {
        // TelephonyManager.getSignalStrength exists only from API 28, so older devices report -1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return -1
        }
        return try {
            // Also -1 when the manager or the signal strength is null, or when access is denied.
            telephony()?.signalStrength?.level ?: -1
        } catch (e: SecurityException) {
            -1
        }
    }
}
