/*
 * Suspending callback that calls clearPin; SetupPinStatus.changePin hands it to withCheckStatus.
 */
package app.pin2

import app.pin.PinOperations

class RestartPinAction(private val pinStore: PinOperations) : suspend () -> Unit {
    override suspend operator fun invoke() {
        pinStore.clearPin()
    }
}
