/*
 * Maps a location name to a reader error, runs it through the handler's error path, and emits the
 * returned state on the view model's flow.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import enrollment.nfc.api.EnrollmentError

class StartScanningErrorCollector(private val viewModel: NfcCaptureViewModel, private val typeName: String) {
    suspend fun collect() {
        viewModel.run {
            // A name matching no NfcLocation constant exactly becomes UnknownError.
            val error = NfcLocation.values().firstOrNull { it.name == typeName }
                ?.let { EnrollmentError.ReaderError(it) }
                ?: EnrollmentError.UnknownError
            val scanState = scanCallbackHandler.onError(error)
            scanStateFlow.tryEmit(scanState)
        }
    }
}
