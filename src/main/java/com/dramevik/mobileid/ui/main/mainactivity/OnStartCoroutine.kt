package com.dramevik.mobileid.ui.main.mainactivity

import kotlinx.coroutines.CoroutineScope

class OnStartCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before checkRenderCriteria, so the lockout is cleared before the render criteria
        // are checked.
        activity.lockManager.clearLockout()
        activity.analyticsObserver.checkRenderCriteria()
    }
}
