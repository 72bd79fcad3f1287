package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

class ConnectivityNetworkMonitor(
    val context: Context
) {
    private inner class NetworkStateCallback(
        private val scope: ProducerScope<Boolean>
    ) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            scope.channel.trySend(true)
        }

        override fun onLost(network: Network) {
            scope.channel.trySend(false)
        }
    }

    val isOnline: Flow<Boolean> = callbackFlow {
        val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        val callback = NetworkStateCallback(scope = this)
        cm?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NET_CAPABILITY_INTERNET)
                .build(),
            callback
        )
        val isOnline = cm?.activeNetworkInfo?.isConnected ?: false
        channel.trySend(isOnline)
        awaitClose {
            cm?.unregisterNetworkCallback(callback)
        }
    }.conflate()
}
