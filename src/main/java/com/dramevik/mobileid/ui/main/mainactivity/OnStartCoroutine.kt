package com.dramevik.mobileid.ui.main.mainactivity

import kotlinx.coroutines.CoroutineScope

class OnStartCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before checkRenderCriteria, so the settings are unlocked before the render criteria
        // are checked.
        activity.settingsHolder.ensureUnlocked()
        activity.analyticsObserver.checkRenderCriteria()
    }
}
