package app.fentavik.di

import kotlinx.coroutines.CoroutineScope

// Runs the FentaVik setup and records its progress in the protector's state.
class SetupAction(private val stateProtector: StateProtector) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateProtector.log("setup", "Setup FentaVik")
        stateProtector.state.set(StateProtector.SessionState.SETUP_IN_PROGRESS)
        stateProtector.integrity.teardown()
        // Marked done right after teardown returns; an exception from teardown leaves the state at
        // SETUP_IN_PROGRESS.
        stateProtector.state.set(StateProtector.SessionState.SETUP_DONE)
    }
}
