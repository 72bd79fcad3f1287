package app.pin2

import app.pin.EmptyPinException as PinEmptyException
import app.pin.PinMismatchException

internal class ChangePinUseCase(
    val repository: PinStorage,
    val policy: PinRepositoryHolder,
) {
    /**
     * Holds the first entry; it must be set before saving, or saving throws.
     */
    var pinValue: String? = null

    /**
     * Creates a new credential from [pin] and saves it in the repository.
     *
     * @param pin The new pin to persist to storage
     * @throws PinEmptyException when the new PIN or the previously entered PIN is empty
     * @throws PinMismatchException when the new PIN does not match the previously entered PIN
     */
    suspend fun saveNewPinValue(pin: String) {
        // A null or empty first entry is treated like an empty PIN.
        if (pinValue.isNullOrEmpty() || pin.isEmpty()) throw PinEmptyException()
        if (pinValue != pin) throw PinMismatchException()

        // Create a new PIN credential and replace the existing value
        val credential = policy.createCredential(pin)
        // The first entry is cleared only after a successful save, so a failed save allows a
        // retry.
        repository.savePin(credential)

        // Reset the previously entered PIN
        pinValue = null
    }
}
