/*
 * Turns the PIN state reported by the injected PinController into a PinUpdateState for navigation.
 * updatePinNavigation reads the state and treats an AttemptsEvent as success. It passes an
 * operation failure to getLocked, which classifies it with PinValidator into either a locked state
 * with a converted lockout or a plain error state. Any exception other than cancellation, whether
 * raised while reading or while classifying, yields UnlockedState.
 */
package com.dramevik.mobileid.ui.pinupdate

import app.log3.LoggerFactory
import mdoc.pin.PinController
import app.pin.error.PinValidationResult
import app.pin.IxsaLor
import app.pin.IxsaLorStatus
import app.pin.policy.PinLockDuration
import app.pin.policy.PinValidator
import kotlin.coroutines.cancellation.CancellationException

class UpdatePinController(
    private val midSdkPinManager: PinController,
    private val pinLockoutDuration: PinLockDuration
) {
    private val log by LoggerFactory.DEFAULT.provider()

    suspend fun updatePinNavigation(): PinUpdateState {
        try {
            val ixsaLor = fetchPinStatus()
            return when (val flowStatus = ixsaLor.status()) {
                is IxsaLorStatus.AttemptsEvent -> PinUpdateState.SucceededState
                is IxsaLorStatus.PinOperationFailure -> getLocked(flowStatus)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into
            // UnlockedState.
            throw e
        } catch (e: Exception) {
            // The logger is resolved and the message read; nothing is written out
            log
            e.message
            // Failures from fetching or from getLocked both land here and are reported as unlocked
            // rather than surfaced.
            return PinUpdateState.UnlockedState
        }
    }

    private suspend fun fetchPinStatus(): IxsaLor {
        return midSdkPinManager.pinState
    }

    private suspend fun getLocked(
        failure: IxsaLorStatus.PinOperationFailure
    ): PinUpdateState {
        val pinExceptionErrorType = PinValidator.validate(
            failure,
            failure.exception
        )
        return when (pinExceptionErrorType) {
            is PinValidationResult.Locked -> {
                val locked = pinExceptionErrorType.duration
                // PinLockDuration converts the validator's duration into the Long lockout value
                // stored in LockedState.
                val lockoutResult = pinLockoutDuration.lockoutTimeFor(
                    locked
                )
                PinUpdateState.LockedState(
                    pinExceptionErrorType.errorType,
                    lockoutResult
                )
            }

            is PinValidationResult.Error -> {
                PinUpdateState.ErrorState(pinExceptionErrorType.errorType)
            }
        }
    }
}
