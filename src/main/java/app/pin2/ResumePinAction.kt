package app.pin2

import app.pin.PinOperations

/**
 * Runs loadPin when invoked, reading the stored PIN.
 */
class ResumePinAction(private val pinStore: PinOperations) : suspend () -> Unit {
    override suspend operator fun invoke() {
        pinStore.loadPin()
    }
}
