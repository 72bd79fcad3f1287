/*
 * Invoking it replays a back press through the scan-document fragment's activity dispatcher.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

class MrzScanDocumentBackPressedAction(
    private val fragment: MrzTutorialScanDocumentFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
