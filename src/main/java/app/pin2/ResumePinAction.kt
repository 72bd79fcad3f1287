/*
 * SetupPinStatus.submitPin passes this to withCheckStatus as the action to run.
 */
package app.pin2

import app.pin.PinOperations

/**
 * Runs resetPin when invoked.
 */
class ResumePinAction(private val pinStore: PinOperations) : suspend () -> Unit {
    override suspend operator fun invoke() {
        pinStore.resetPin()
    }
}
