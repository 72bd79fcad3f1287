package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import androidx.activity.OnBackPressedCallback
import app.enrollment.ui.CancelEnrollmentDialog

// Asks the user to confirm cancelling the enrollment when back is pressed.
internal class NfcChipNotFoundErrorFragmentBackHandler
constructor(
    private val fragment: NfcChipNotFoundErrorFragment,
) : (OnBackPressedCallback) -> Unit {

    // The callback stays enabled, so every back press shows a new dialog instead of leaving the
    // screen.
    override fun invoke(callback: OnBackPressedCallback) {
        // Confirming runs the retry action, so cancelling the enrollment is routed through the
        // same fragment.
        CancelEnrollmentDialog(
            context = fragment.requireContext(),
            onCancel = NfcChipNotFoundRetryAction(fragment)
        ).create().show()
    }
}
