/*
 * Hands the fragment's hosting activity to its shared state; requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

internal class NfcTutorialHelpAction(
    private val fragment: NfcTutorialFragment,
) : () -> Unit {
    override fun invoke() {
        val fragmentActivity = fragment.requireActivity()
        fragment.sharedState.onActivityReady(fragmentActivity)
    }
}
