/*
 * Runs the handler's onSuccess and emits the resulting state on the view model's flow via tryEmit,
 * which does not suspend.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

class StartScanningCollector(private val viewModel: NfcCaptureViewModel) {
    suspend fun collect() {
        viewModel.run {
            val scanState = nfcScanCallbackHandler.onSuccess()
            _scanStateFlow.tryEmit(scanState)
        }
    }
}
