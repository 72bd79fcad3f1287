package app.fentavik.di

import app.wallet.facecapture.LivenessSettings

/**
 * The outcome of the face capture SDK's initialization, which [FentaVikCoordinator] keeps: ready
 * with the liveness settings the capture runs with, or failed with a message.
 */
sealed class SettingsState {
    class Ready(val livenessSettings: LivenessSettings) : SettingsState()

    sealed class Failure(val message: String) : SettingsState() {
        class FailureWithMessage(message: String) : Failure(message)

        /** Initialization has not run (yet). */
        object NotInitialized : Failure("Face capture is not initialized")
    }
}
