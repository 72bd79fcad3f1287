/*
 * When invoked, only calls onComplete on the fragment's enrollment interaction listener.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

class NfcChipNotFoundRetryAction(private val fragment: NfcChipNotFoundErrorFragment) : () -> Unit {
    override fun invoke() {
        fragment.enrollmentInteractionListener.onComplete()
    }
}
