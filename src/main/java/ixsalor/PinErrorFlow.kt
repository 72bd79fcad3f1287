package ixsalor

import app.pin.PinException
import app.pin.IxsaLorStatus
import app.pin.error.PinErrorType
import app.pin.error.PinValidationResult
import app.pin.policy.PinLockDuration
import app.pin.policy.PinValidator

/**
 * Handles error and lockout scenarios during the PIN flow.
 *
 * Determines the error type using [PinValidator], then
 * converts it to a [IxsaLorResult] that describes the UI outcome.
 */
class PinErrorFlow(private val pinLockDuration: PinLockDuration) {

    /**
     * Handles an error by analyzing the exception and converting it to a result.
     *
     * @param ixsaLorStatus Current PIN flow status.
     * @param exception The exception raised during the PIN operation.
     * @return Result containing the error type and navigation event.
     */
    suspend fun onError(ixsaLorStatus: IxsaLorStatus, exception: PinException): PinErrorResult {
        // The validator result is first classified, then mapped to navigation, so the returned
        // error type always matches the one carried by the event.
        return getErrorType(ixsaLorStatus, exception).toNavigation()
    }

    private suspend fun getErrorType(ixsaLorStatus: IxsaLorStatus, pinException: PinException): IxsaLorResult {
        // The when is exhaustive over Locked and Error without an else branch, so a new validation
        // result subtype fails to compile here until it is handled.
        return when (val validationResult = PinValidator.validate(ixsaLorStatus, pinException)) {

            is PinValidationResult.Locked -> {
                IxsaLorResult.LockedResult(
                    errorType = validationResult.errorType,
                    lockoutTime = pinLockDuration.lockoutTimeFor(validationResult.duration),
                )
            }

            is PinValidationResult.Error -> {
                // Only the three update errors below end the flow with a close event; every other
                // error type reports an error event and keeps the flow open.
                when (val errorType = validationResult.errorType) {
                    PinErrorType.UPDATE_ERROR_PIN_VALUES_NOT_MATCH,
                    PinErrorType.UPDATE_ERROR_PIN_INVALID,
                    PinErrorType.UPDATE_ERROR_PIN_NOT_SECURE -> IxsaLorResult.ErrorDisplayResult(errorType)

                    else -> IxsaLorResult.ErrorResult(errorType)
                }
            }
        }
    }
}
