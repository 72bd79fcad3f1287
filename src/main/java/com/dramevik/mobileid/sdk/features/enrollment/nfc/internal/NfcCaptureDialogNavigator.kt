package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.navigation.fragment.findNavController
import enrollment.nfc.api.EnrollmentError

class NfcCaptureDialogNavigator(private val dialog: NfcCaptureDialog) : () -> Unit {
    override fun invoke() {
        NfcErrorDirections.failedCaptureErrorDirections(
            errorCode = EnrollmentError.UnsupportedError.code,
            fromJailBreakError = true
        ).also(dialog.findNavController()::navigate)
    }
}
