/*
 * When invoked, passes the fragment's attached activity to onActivityReady on the object held in
 * koinLazy.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

class MrzScanDocumentStartAction(
    private val fragment: MrzTutorialScanDocumentFragment
) : () -> Unit {

    override fun invoke() {
        val enrollmentController = fragment.koinLazy
        enrollmentController.onActivityReady(fragment.requireActivity())
    }
}
