/*
 * Sends a back press through the hosting activity's dispatcher, so any registered back callbacks
 * run first.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

internal class NfcTutorialBackAction(
    private val fragment: NfcTutorialFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
