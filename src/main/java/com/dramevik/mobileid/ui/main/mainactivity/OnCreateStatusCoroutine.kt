package com.dramevik.mobileid.ui.main.mainactivity

import events.UiEvent

internal class OnCreateStatusCoroutine(
    val activity: MainActivity,
    val event: UiEvent.Status.UiEventDetail
) {
    suspend operator fun invoke() {
        val navigationState = activity.navigationState
        if (event.isActive) {
            navigationState.inboxNotificationData.update(event.payload)
            navigationState.mainNavigation.navigate()
        }
    }
}
