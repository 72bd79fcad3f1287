package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import enrollment.nfc.api.EnrollmentError
import kotlinx.coroutines.CoroutineScope
import nfc.NfcService

/**
 * The NFC capture dialog's cancel: ends the reader's session and reports the scan as cancelled, as
 * StartScanningErrorCollector reports a failure (the dialog shows a cancelled scan as a lost connection).
 */
internal class CancelScanningCoroutine(
    private val config: NfcService,
    private val viewModel: NfcCaptureViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        config.reset()
        viewModel._scanStateFlow.tryEmit(viewModel.nfcScanCallbackHandler.onError(EnrollmentError.CancelledError))
    }
}
