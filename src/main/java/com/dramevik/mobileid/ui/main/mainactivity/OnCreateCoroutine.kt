/*
 * Wraps one event as a suspend lambda taking a CoroutineScope, so it can be launched later and
 * passed on to the activity's events handler.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import events.EventType2
import kotlinx.coroutines.CoroutineScope

internal class OnCreateCoroutine(
    private val activity: MainActivity,
    private val flow: EventType2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navigationState: MainActivityEventsHandler = activity.eventsHandler
        navigationState.onEvent(flow)
    }
}
