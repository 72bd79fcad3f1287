package app.pin

/**
 * What the PIN host hands the PIN screen with each digit count (RequestPinFragment.onPinStateChanged):
 * itself, as the step control that the screen moves the flow on with (IxsaLorActivity and
 * PinVerificationFragment pass themselves, PinFragment.showStep takes the same as a PinStep).
 */
typealias PinState = PinStep
