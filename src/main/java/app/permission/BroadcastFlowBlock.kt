package app.permission

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Body of a callbackFlow: while the flow is collected, every local broadcast that matches [filter]
 * is sent into it; the receiver is unregistered when collection ends.
 */
class BroadcastFlowBlock(
    private val localManager: LocalBroadcastManager,
    private val filter: IntentFilter,
) : suspend ProducerScope<Intent?>.() -> Unit {

    override suspend fun invoke(scope: ProducerScope<Intent?>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                scope.trySend(intent)
            }
        }
        localManager.registerReceiver(receiver, filter)
        scope.awaitClose { localManager.unregisterReceiver(receiver) }
    }
}
