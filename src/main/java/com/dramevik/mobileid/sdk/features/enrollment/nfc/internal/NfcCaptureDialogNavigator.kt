/*
 * When invoked, navigates from the dialog to the failed-capture error screen with the unsupported
 * error's code and token renewal requested.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.navigation.fragment.findNavController
import enrollment.nfc.api.EnrollmentError

class NfcCaptureDialogNavigator(private val dialog: NfcCaptureDialog) : () -> Unit {
    override fun invoke() {
        NfcErrorDirections.FailedCaptureErrorDirections(
            errorCode = EnrollmentError.UnsupportedError.code,
            renewToken = true
        ).also(dialog.findNavController()::navigate)
    }
}
