package app.pin2

import app.pin.PinOperations

/**
 * Can be passed wherever a suspend () -> Unit is expected; each call starts the flow through pinView.
 */
public class InternalPinNextAction(private val pinView: PinOperations) : suspend () -> Unit {
  override suspend operator fun invoke() {
    pinView.startFlow()
  }
}
