package app.pin.error

/**
 * What a failed PIN operation means for the PIN screens (PinValidator's answer): the PIN is locked
 * until [Locked.duration], or the operation failed with [Error.errorType].
 */
sealed class PinValidationResult(val errorType: PinErrorType) {

    /** Verification is blocked; [duration] is the time at which the next attempt is allowed. */
    class Locked(errorType: PinErrorType, val duration: Long) : PinValidationResult(errorType)

    class Error(errorType: PinErrorType) : PinValidationResult(errorType)
}
