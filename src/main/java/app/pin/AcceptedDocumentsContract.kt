package app.pin

/**
 * The PIN screen's side of a PIN feature (PinFeature joins it with PinModule, the PIN component):
 * PinFragment and the PIN error handlers are handed the feature as an event. Its one member is the
 * keyboard's operations (start, clear, reset), which the PIN host runs its flow steps with
 * (IxsaLorActivity, IxsaLorCoroutine, PinVerificationFragment call getOperations()).
 */
interface AcceptedDocumentsContract {
    fun getOperations(): PinOperations
}
