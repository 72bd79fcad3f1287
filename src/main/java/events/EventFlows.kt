package events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** Typed views of an event stream: [UpdateEvents] keeps the [AppEvent.Update]s of the [Wrapped] flow. */
object EventFlows {
    class Wrapped(val source: Flow<*>)

    class UpdateEvents(wrapped: Wrapped) : Flow<AppEvent.Update> by wrapped.source.filterIsInstance()
}
