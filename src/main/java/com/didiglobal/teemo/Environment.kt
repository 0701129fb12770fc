package com.didiglobal.teemo

import java.net.InetAddress

/** What the detector needs from the app: the context and how to resolve hosts. */
object Environment {
    fun interface Dns {
        fun lookup(host: String): MutableList<InetAddress>
    }

    @Volatile
    var context: android.content.Context? = null

    /**
     * By default resolves through InetAddress.getAllByName, which throws UnknownHostException on
     * failure.
     */
    @Volatile
    var dns: Dns = Dns { host -> InetAddress.getAllByName(host).toMutableList() }
}
