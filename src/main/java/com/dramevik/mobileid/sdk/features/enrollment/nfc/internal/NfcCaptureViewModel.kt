/*
 * Runs an NFC chip scan of an identity document: it reads the stored MRZ lines, gets a session
 * token, and runs an NfcService session with them. Progress and scan state are published through
 * StateFlows, and the scan state starts as Busy. A successful scan or a cancel sets the state to
 * Idle. An "INVALID_TOKEN" error removes the session token through the callback handler.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.Logging
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nfc.NfcService
import nfc.enrollment.storage.NfcEnrollmentStorage

class NfcCaptureViewModel internal constructor(
    internal val nfcScanCallbackHandler: NfcScanCallbackHandler,
    private val nfcEnrollmentStorage: NfcEnrollmentStorage
): ViewModel() {

    private val loggerProvider = Logging.provider()

    internal val log by loggerProvider

    /**
     * Starts at 0 and takes each onProgress value unchanged; tryEmit on a MutableStateFlow always
     * succeeds and keeps only the latest value.
     */
    private val _progressFlow = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> = _progressFlow

    /**
     * Internal and mutable so that other code in the module can set the scan state.
     */
    internal val _scanStateFlow =
        MutableStateFlow<NfcScanState>(NfcScanState.Busy)

    val scanStateFlow: StateFlow<NfcScanState> = _scanStateFlow

    internal fun cancelScanning(
        scanNfcAdapter: NfcService
    ) {
        log.debug("Cancel Nfc scanning ")
        viewModelScope.launch(Dispatchers.IO) {
            // The reset finishes before Idle is emitted, so observers see Idle only after the
            // adapter has been reset.
            scanNfcAdapter.reset()
            _scanStateFlow.tryEmit(NfcScanState.Idle)
        }
    }

    // Either renews the session token or reads the stored one, then hands it to onFinished.
    internal suspend fun getToken(
        mrzLines: String,
        renewToken: Boolean,
        onFinished: suspend (String) -> Unit
    ) {
        if (renewToken) {
            // A non-null state returned by renewSessionToken is published as the scan state; null
            // leaves the state as it was.
            nfcScanCallbackHandler.renewSessionToken(mrzLines, onFinished)?.let { _scanStateFlow.tryEmit(it) }
        } else {
            val sessionToken = withContext(Dispatchers.IO) {
                nfcEnrollmentStorage.getNfcToken()
            }
            onFinished(sessionToken)
        }
    }

    internal suspend fun startScanning(
        scanNfcAdapter: NfcService,
        nfcLocation: NfcLocation,
        renewToken: Boolean
    ){
        log.debug("Requesting new nfc scan session with: $nfcLocation")
        val mrzLines = withContext(Dispatchers.IO) { nfcEnrollmentStorage.getMrzLines() }
        // The location is passed to the session as its name string.
        val nfcCardLocation = nfcLocation.name

        // runSession is called inside the token callback, so no session starts until a token has
        // been handed over.
        getToken(mrzLines, renewToken) { sessionToken ->
            scanNfcAdapter.runSession(
                sessionId = sessionToken,
                mrzLines = mrzLines,
                nfcLocation = nfcCardLocation,
                onProgress = { progress ->
                    log.debug("On progress with $progress")
                    _progressFlow.tryEmit(progress)
                },
                onSuccess = {
                    log.debug("Nfc scan success")
                    viewModelScope.launch(Dispatchers.IO) {
                        _scanStateFlow.tryEmit(NfcScanState.Idle)
                    }
                },
                onError = { nfcScanException ->
                    viewModelScope.launch(Dispatchers.IO) {
                        // The stored token is cleared only for this exact error string; any other
                        // error keeps it.
                        if(nfcScanException == "INVALID_TOKEN") {
                            nfcScanCallbackHandler.removeSessionToken()
                        }
                    }
                }
            )
        }
    }
}
