package network

/** Watches the device's connectivity and tells a listener when internet comes or goes. */
interface ConnectionMonitor {

    fun hasInternet(): Boolean

    /** Stops watching; the monitor reports nothing after it. */
    fun shutdown()

    fun interface StatusListener {
        fun onStatusChanged(hasInternet: Boolean)
    }
}
