/*
 * Delivers bus events to one callback on the main thread: subscribe opens a bus subscription and
 * consumes it in an IO coroutine, switching to Dispatchers.Main for each event. unsubscribe
 * cancels that subscription, which ends the consuming loop.
 */
package app.events3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventBusHelper( private val eventBus: EventBus ) {
    private var subscription: ReceiveChannel<Event2>? = null
    private val job = SupervisorJob()
    private val scope = CoroutineScope( Dispatchers.IO + job )
    fun unsubscribe() {
        subscription?.cancel()
    }
    fun subscribe( callback: (Event2) -> Unit) {
        // Calling subscribe again cancels the previous subscription before storing the new one.
        subscription?.cancel()
        val sub = eventBus.subscribe()
        subscription = sub
        scope.launch {
            sub.let {
                // consumeEach also cancels the channel once the loop ends or fails.
                it.consumeEach {
                    withContext(Dispatchers.Main) {
                        callback(it)
                    }
                }
            }
        }
    }
}
