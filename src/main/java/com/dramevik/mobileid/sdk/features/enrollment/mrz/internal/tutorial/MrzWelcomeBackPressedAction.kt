/*
 * Invoking it replays a back press through the welcome fragment's activity dispatcher.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

class MrzWelcomeBackPressedAction(
    private val fragment: MrzTutorialWelcomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
