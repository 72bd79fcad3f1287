package app.events2

import events.AppEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The events of [this] stream that ask for keys to be rotated. */
fun Flow<*>.keyRotations(): Flow<AppEvent.PendingKeys> = filterIsInstance()
