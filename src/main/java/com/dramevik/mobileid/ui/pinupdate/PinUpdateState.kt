/*
 * Closed set of outcomes for a PIN update check: unlocked, succeeded, locked with a lockout value,
 * or failed with an error type.
 */
package com.dramevik.mobileid.ui.pinupdate

import app.pin.error.PinErrorType

sealed interface PinUpdateState {
    object UnlockedState : PinUpdateState
    object SucceededState : PinUpdateState
    class LockedState(val errorType: PinErrorType, val lockout: Long): PinUpdateState
    class ErrorState(val errorType: PinErrorType): PinUpdateState
}
