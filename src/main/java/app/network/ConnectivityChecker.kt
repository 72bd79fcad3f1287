package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Utility class to check for active internet connectivity.
 *
 * Uses [ConnectivityManager] and [NetworkCapabilities] to determine whether the device
 * is currently connected to the internet using any available network (Wi-Fi, cellular, etc.).
 *
 * Note: [NET_CAPABILITY_INTERNET] only indicates that a network is marked as providing
 * internet access. It does not guarantee that the network actually has connectivity.
 *
 * Requires ACCESS_NETWORK_STATE permission.
 *
 * @param context Any context. The context is used to get the [ConnectivityManager] service.
 * */
class ConnectivityChecker(context: Context) {
    @JvmField
    val connectivityManager: ConnectivityManager =
        context.applicationContext.getSystemService(
            ConnectivityManager::class.java
        ) as ConnectivityManager

    fun hasInternet(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork)

        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    fun isConnected(): Boolean = hasInternet()
}
