package network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Permission lint is suppressed here, so the caller must hold ACCESS_NETWORK_STATE.
 */
@SuppressLint("MissingPermission")
internal class NetworkMonitor(private val connectivityManager: ConnectivityManager, private val listener: ConnectionMonitor.StatusListener) : ConnectionMonitor {

    val callback = ConnectivityCallback()

    /**
     * Registering in the constructor means events can arrive before construction returns.
     */
    init {
        // register connectivity changes with connectivity manager
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(), this.callback)
    }

    override fun hasInternet(): Boolean =
        // check if internet is available on any of the connected networks
        connectivityManager.allNetworks.any { connectivityManager.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true }

    /**
     * Unregisters the callback registered in init; call it once, since Android throws if the same
     * callback is unregistered twice.
     */
    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(this.callback)
    }

    /**
     * The changing network's own status is taken from the event rather than queried, because its
     * capabilities may not reflect the event yet.
     */
    private fun onNetworkChanged(network: Network, connected: Boolean) {
        val hasInternet = connectivityManager.allNetworks.any {
            if (it != network) {
                // fetch the status of all the active networks except the one that triggers the callback
                connectivityManager.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            } else {
                // change the status of the affected network
                connected
            }
        }

        // Reports the aggregate state, so one lost network still reports true while another
        // network has internet.
        listener.onStatusChanged(hasInternet)
    }

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onNetworkChanged(network, true)
        }

        override fun onLost(network: Network) {
            onNetworkChanged(network, false)
        }
    }
}
