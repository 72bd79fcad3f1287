/*
 * Passes timeout dialog events to collectors through a shared flow, emitted without suspending.
 */
package app.timeout

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TimeoutEvents {
    val timeoutEvents = MutableSharedFlow<DialogEvent>(extraBufferCapacity = 1)
    val timeoutEventFlow: SharedFlow<DialogEvent> = timeoutEvents.asSharedFlow()

    /**
     * Returns false when the single extra buffer slot is full; with no subscribers, the event is
     * dropped.
     */
    fun emitTimeout(timeoutEvent: DialogEvent): Boolean {
        return timeoutEvents.tryEmit(timeoutEvent)
    }
}
