/*
 * Sends typed events as local broadcasts and exposes the ones it receives as coroutine flows. send
 * stores the payload under one fixed extra key and uses the event type's name as the action.
 * eventsFlow filters on that name and reads the same key back, so sender and receiver must use the
 * same EventType name.
 */
package broadcast

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.permission.BroadcastFlowBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class FlowableBroadcastManager(private val localManager: LocalBroadcastManager) {

    /**
     * A null intent, or one without the payload extra, maps to null and is dropped, so the flow
     * emits only payloads.
     */
    fun <T : Parcelable> eventsFlow(eventType: EventType): Flow<T> =
        callbackFlow(BroadcastFlowBlock(localManager, IntentFilter(eventType.name)))
            .map { it?.getParcelableExtra<T>(EXTRA_EVENT_PAYLOAD_NAME) }
            .filterNotNull()

    fun <T : Parcelable> send(event: BroadcastEvent<T>) {
        val eventName = event.type.name
        val extra = Bundle().apply {
            putParcelable(EXTRA_EVENT_PAYLOAD_NAME, event.getPayload())
        }
        val intent = Intent(eventName).apply { putExtras(extra) }

        localManager.sendBroadcast(intent)
    }

    companion object {
        // Intent extra key under which the event payload is carried.
        private const val EXTRA_EVENT_PAYLOAD_NAME = "_flowable_broadcast_event_param_name_"

        fun createIntent(action: String, extra: (Bundle) -> Unit = {}) =
            Intent(action).apply { putExtras(Bundle().also(extra)) }
    }
}
