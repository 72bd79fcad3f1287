/*
 * Sends a back press to the fragment's activity dispatcher, and does nothing when no activity is
 * attached.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

internal class OnBackPressedAction(private val fragment: UnlockReenrollFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
