/*
 * Two-step PIN setup: the first entry is validated and held in pin, then confirmPin saves a
 * credential only if no PIN is stored and the confirmation matches.
 */
package app.pin2

import app.pin.PinAlreadySetException
import app.pin.EmptyPinException as PinEmptyException
import app.pin.PinMismatchException

internal class InitialPinSetupUseCase(
    private val pinStorage: PinStorage,
    private val repository: PinRepositoryHolder
) {

    var pin: String? = null

    /**
     * Checks [pin] against the PIN rules and keeps it as the first entry.
     */
    fun setInitialIfPinIsValid(pin: String?) {
        repository.repository.validate(pin ?: throw PinEmptyException())
        this.pin = pin
    }

    suspend fun preActionVerification() {
        if (pinStorage.hasPin()) throw PinAlreadySetException()
    }

    suspend fun confirmPin(confirmedPin: String) {
        preActionVerification()

        if (pin == null || confirmedPin.isEmpty()) throw PinEmptyException()
        else if (pin != confirmedPin) throw PinMismatchException()
        else {
            val credential = repository.createCredential(confirmedPin)
            pinStorage.savePin(credential)
            // Clearing the held entry makes a repeated confirmPin call throw the empty-PIN
            // exception until a new first entry is set.
            pin = null
        }

    }

}
