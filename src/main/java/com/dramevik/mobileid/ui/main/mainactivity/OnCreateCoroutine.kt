package com.dramevik.mobileid.ui.main.mainactivity

import events.EventType2

internal class OnCreateCoroutine(
    private val activity: MainActivity,
    private val flow: EventType2
) {
    suspend operator fun invoke() {
        val navigationState: MainActivityEventsHandler = activity.navigationState
        navigationState.onEvent(flow)
    }
}
