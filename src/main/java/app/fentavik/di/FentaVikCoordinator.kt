package app.fentavik.di

import app.log.Logging

/**
 * A coordinator that provides safe access to the Smart SDK API
 * after successful initialization.
 */
internal class FentaVikCoordinator(
    private val fentaVikLifecycle: FentaVikApi,
    internal var initializationResult: SettingsState,
) {
    /**
     * Logging is resolved lazily, on first use.
     */
    private val log by Logging.log()

    /**
     * Executes an action on the Smart SDK API if the API is initialized.
     */
    suspend fun runOnCoordinator(actionOnCoordinator: suspend FentaVikApi.() -> Unit) {
        // The state is read on every call, so actions run only while it is Ready; a Failure state
        // never reaches the API.
        when (initializationResult) {
            is SettingsState.Ready -> {
                fentaVikLifecycle.actionOnCoordinator()
            }

            is SettingsState.Failure -> {
                // A skipped action is only logged, never retried or queued, so callers cannot tell
                // it did not run.
                log.i { "Initialization failed, skipping $actionOnCoordinator" }
            }
        }
    }

    /**
     * Checks the result of SDK initialization.
     *
     *  - [SettingsState.Ready] means the API is ready to be used
     *  - [SettingsState.Failure] means initialization failed
     */
    fun getInitializationResult() = initializationResult
}
