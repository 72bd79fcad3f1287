/*
 * Implements IxsaLor by delegating to InternalPinViewController, with status always taken from
 * PinRetryPolicy.check(). Each PIN operation runs through withCheckStatus, using status() as the
 * check and a different action that wraps the given PinOperations.
 */
package app.pin2

import androidx.fragment.app.Fragment
import app.pin.IxsaLor
import app.pin.IxsaLorStatus
import app.pin.PinOperations

internal class VerifyPinViewController(
    val repository: InternalPinViewController,
    private val statusSource: PinRetryPolicy
) : IxsaLor {
    override suspend fun status(): IxsaLorStatus = statusSource.check().mapToPinStatus()
    /**
     * Both counters query the repository's status source again with the policy's config on every
     * read, so their values are not cached.
     */
    val remainingAttempts
        get() = repository.statusSource.status(statusSource.config).attemptsLeft
    val maxAttempts
        get() = repository.statusSource.status(statusSource.config).maxAttempts()

    override suspend fun submitPin(pinOperations: PinOperations): IxsaLorStatus =
        repository.withCheckStatus(
            check = { status() },
            action = InternalPinNextAction(pinOperations)
        )

    /**
     * The keyboard fragment uses the same status() check and is tagged with the PIN verification
     * flow.
     */
    override suspend fun createFragment(): Fragment? =
        repository.createKeyboardFragment(
            checkBlock = { status() },
            flowType = IxsaLorMode.PIN_VERIFICATION
        )

    override suspend fun verifyPin(pinOperations: PinOperations): IxsaLorStatus =
        repository.withCheckStatus(
            check = { status() },
            action = ResumePinAction(pinOperations)
        )

    override suspend fun changePin(pinOperations: PinOperations): IxsaLorStatus =
        repository.withCheckStatus(
            check = { status() },
            action = RestartPinAction(pinOperations)
        )
}
