package ixsalor

import app.pin.error.PinErrorType

/**
 * Sealed hierarchy representing possible outcomes of a PIN flow operation.
 *
 * Each variant carries the PIN error type and knows how to convert itself to a [PinErrorResult].
 *
 * Intended to be consumed in [PinErrorFlow].
 */
sealed class IxsaLorResult(val errorType: PinErrorType) {

    /** Converts this result to a [PinErrorResult] containing the UI event to emit. */
    abstract fun toNavigation(): PinErrorResult

    /** Error that is reported through [IxsaLorEvent.ErrorEvent]. */
    class ErrorResult(errorType: PinErrorType) : IxsaLorResult(errorType) {
        /**
         * The error type appears twice: once for the caller and once inside the emitted event.
         */
        override fun toNavigation(): PinErrorResult {
            return PinErrorResult(errorType, IxsaLorEvent.ErrorEvent(errorType))
        }
    }

    /** Error that is followed by [IxsaLorEvent.CloseEvent]. */
    class ErrorDisplayResult(errorType: PinErrorType) : IxsaLorResult(errorType) {
        override fun toNavigation(): PinErrorResult {
            // The close event carries no error type, so the caller must read it from the result
            // itself.
            return PinErrorResult(errorType, IxsaLorEvent.CloseEvent)
        }
    }

    /** The PIN is locked for [lockoutTime]. */
    class LockedResult(errorType: PinErrorType, val lockoutTime: Long) : IxsaLorResult(errorType) {
        override fun toNavigation(): PinErrorResult {
            // The lockout time is the value computed by the lock duration for the validator's
            // duration, not the raw duration.
            return PinErrorResult(errorType, IxsaLorEvent.LockoutEvent(errorType, lockoutTime))
        }
    }
}
