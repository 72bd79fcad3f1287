/*
 * Turns enrollment service results into NfcScanState values and keeps a running count of failed
 * scan attempts in NfcEnrollmentStorage. Every failure goes through onError, which counts the
 * attempt and lets RetryDecisionUseCase pick the error returned. onSuccess starts the service and
 * sends a failure down that same path. renewSessionToken submits MRZ lines and either stores the
 * returned token and hands it to a callback, or falls back to onError. Because the count lives in
 * storage, it carries over between calls.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import app.log.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import enrollment.nfc.api.EnrollmentError
import enrollment.nfc.api.EnrollmentResult
import enrollment.nfc.api.EnrollmentService
import enrollment.nfc.api.MrzResult
import nfc.enrollment.storage.NfcEnrollmentStorage
import ui.accessibility.NextAction
import ui.accessibility.RetryDecisionUseCase

class NfcScanCallbackHandler(
    private val nfcScannerController: EnrollmentService,
    private val nfcEnrollmentStorage: NfcEnrollmentStorage,
    private val nextActionProvider: RetryDecisionUseCase
) {

    private val log by Logging.provider()

    suspend fun onError(error: EnrollmentError): NfcScanState.ErrorState {
        log.d { "onError ${error.code} " }
        // The count is incremented before it is read, so the failure being handled is included in
        // the attempt passed to decideRetry.
        nfcEnrollmentStorage.incrementNfcScanAttempt()
        val attempt = nfcEnrollmentStorage.getNfcScanAttempt()

        // The attempt is judged against maxAttempts (3). Which NextAction each attempt yields is
        // left to RetryDecisionUseCase.
        return when (nextActionProvider.decideRetry(attempt, maxAttempts)) {
            NextAction.NEXT_TRY -> {
                NfcScanState.ErrorState(error)
            }
            NextAction.SHOW_DIALOG -> {
                // Only the original error's code is kept; its specific error type is replaced.
                NfcScanState.ErrorState(EnrollmentError.RawCodeError(error.code))
            }
            NextAction.RESTART -> {
                log.d { "Restart data capture" }
                // Captured data is cleared before FailedError is reported, so capture restarts
                // from nothing.
                nfcEnrollmentStorage.clearNfcCapture()
                NfcScanState.ErrorState(EnrollmentError.FailedError)
            }
        }
    }

    suspend fun onSuccess(): NfcScanState {
        when (val res2 = nfcScannerController.start()) {
            EnrollmentResult.Success -> return NfcScanState.Completed
            is EnrollmentResult.Failure -> {
                return onError(res2.error)
            }
        }
    }

    suspend fun renewSessionToken(mrzLines: String, onSuccess: suspend (String) -> Unit): NfcScanState.ErrorState? {
        log.d { "Finished by: session has expired" }

        return when (val mrzRes = nfcScannerController.submitMrz(mrzLines)) {
            is MrzResult.Token -> {
                // The token is saved before the callback runs, so storage holds it even if
                // onSuccess throws.
                nfcEnrollmentStorage.saveNfcToken(mrzRes.token)
                onSuccess(mrzRes.token)
                null
            }
            // On rejection or acceptance without a token, onSuccess is not called; the ErrorState
            // from onError is returned for the caller to publish.
            MrzResult.Rejected -> onError(EnrollmentError.UnknownError)
            MrzResult.Accepted -> onError(EnrollmentError.CancelledError)
        }
    }

    /** Drops the stored NFC session token, so no later scan reuses it. */
    suspend fun removeSessionToken() = withContext(Dispatchers.IO) {
        nfcEnrollmentStorage.removeNfcToken()
    }

    companion object {
        const val maxAttempts = 3
    }
}
