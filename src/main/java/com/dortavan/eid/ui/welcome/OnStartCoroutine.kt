package com.dortavan.eid.ui.welcome

import kotlinx.coroutines.CoroutineScope

/**
 * Starts the welcome presenter once the activity is started.
 */
class OnStartCoroutine(
    private val activity: WelcomeActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs only when invoked by the caller's start hook; nothing here checks whether the presenter
     * already started.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading value on the first call resolves the presenter.
        activity.lazyDependency.value.start()
    }
}
