/*
 * Drives PIN setup: status fails when a PIN is already stored and otherwise maps the retry
 * policy's check result. submitPin, changePin and verifyPin each go through the controller's
 * withCheckStatus with status as the check and their own action. Keyboard creation passes status
 * too, in SETUP_PIN mode.
 */
package app.pin2

import androidx.fragment.app.Fragment
import app.pin.PinAlreadySetException
import app.pin.PinException
import app.pin.IxsaLor
import app.pin.IxsaLorStatus
import app.pin.PinOperations

internal class SetupPinStatus(
    private val controller: InternalPinViewController,
    private val storage: PinStorage,
    private val repository: PinRetryPolicy,
) : IxsaLor {
    override suspend fun status(): IxsaLorStatus {
        // Setting up a new PIN fails when one is already stored
        return if (storage.hasPin()) {
            IxsaLorStatus.PinOperationFailure(PinException(PinAlreadySetException()))
        } else repository.check().mapToPinStatus()
    }

    /**
     * pinLength and maxAttempts recompute the status from storage on every call; nothing is
     * cached.
     */
    fun pinLength(): Int {
        return controller.statusSource.status(storage).pinLength
    }

    fun maxAttempts(): Int {
        return controller.statusSource.status(storage).maxAttempts()
    }

    override suspend fun submitPin(pinOperations: PinOperations): IxsaLorStatus {
        return controller.withCheckStatus(::status, ResumePinAction(pinOperations))
    }

    override suspend fun createFragment(): Fragment {
        return controller.createKeyboardFragment(::status, IxsaLorMode.SETUP_PIN)
    }

    /**
     * Pairs the check with clearPin, where submitPin pairs it with resetPin.
     */
    override suspend fun changePin(pinOperations: PinOperations): IxsaLorStatus {
        return controller.withCheckStatus(::status, RestartPinAction(pinOperations))
    }

    override suspend fun verifyPin(pinOperations: PinOperations): IxsaLorStatus {
        return controller.withCheckStatus(
            ::status,
            InternalPinNextAction(pinOperations),
        )
    }
}
