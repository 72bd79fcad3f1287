package app.pin.policy

import app.pin.IxsaLorStatus
import app.pin.PinBlockedException
import app.pin.PinMismatchException
import app.pin.PinException
import app.pin.PinRequirementException
import app.pin.error.PinErrorType
import app.pin.error.PinValidationResult

/**
 * Classifies the exception of a failed PIN operation (PinErrorFlow, UpdatePinController). The PIN
 * manager hands the reason either as the exception itself or wrapped as its cause
 * (`PinException(PinBlockedException(...))`), so both are looked at. A wrong PIN and any other
 * failure count as an invalid PIN.
 */
object PinValidator {

    fun validate(status: IxsaLorStatus, exception: PinException): PinValidationResult {
        val failure = (status as? IxsaLorStatus.PinOperationFailure)?.exception ?: exception
        val reason = listOf(failure, failure.cause).firstOrNull {
            it is PinBlockedException || it is PinMismatchException || it is PinRequirementException
        }
        return when (reason) {
            is PinBlockedException -> PinValidationResult.Locked(PinErrorType.UPDATE_ERROR_PIN_INVALID, reason.nextAttemptTime)
            is PinMismatchException -> PinValidationResult.Error(PinErrorType.UPDATE_ERROR_PIN_VALUES_NOT_MATCH)
            is PinRequirementException -> PinValidationResult.Error(PinErrorType.UPDATE_ERROR_PIN_NOT_SECURE)
            else -> PinValidationResult.Error(PinErrorType.UPDATE_ERROR_PIN_INVALID)
        }
    }
}
