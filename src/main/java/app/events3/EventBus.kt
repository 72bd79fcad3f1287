/*
 * Broadcasts Event2 values through a conflated broadcast channel: send pushes each event from a
 * coroutine in the bus's IO scope, and subscribe opens a fresh subscription that skips the value
 * already held, so subscribers see only later events.
 */
package app.events3

import app.logging.Logger2
import app.logging.LoggerProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

@ExperimentalCoroutinesApi
class EventBus( loggerFactory: LoggerProvider): CoroutineScope {
    private val _scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO) + CoroutineName("EventBus")
    override val coroutineContext: CoroutineContext
        get() = _scope.coroutineContext

    val eventChannel: ConflatedBroadcastChannel<Event2> = ConflatedBroadcastChannel()
    val log: Logger2 by loggerFactory

    fun send(event: Event2, context: CoroutineContext = coroutineContext) {
        log.d { "send($event)" }


        // Sending from a launched coroutine keeps send from blocking its caller.
        launch(context) {
            eventChannel.send(event)
        }
    }

    // Opens a new subscription and drops any value already buffered in it
    fun subscribe(): ReceiveChannel<Event2> {
        val channel = eventChannel.openSubscription()
        // A conflated subscription starts with the latest value already sent, so this loop
        // discards it.
        while (!channel.isEmpty)
            channel.tryReceive()
        return channel
    }

}
