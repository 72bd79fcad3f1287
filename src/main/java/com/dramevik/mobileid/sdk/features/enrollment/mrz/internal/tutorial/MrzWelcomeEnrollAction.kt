/*
 * When invoked, passes the welcome fragment's attached activity to onActivityReady on its service.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

class MrzWelcomeEnrollAction(
    private val fragment: MrzTutorialWelcomeFragment
) : () -> Unit {

    override fun invoke() {
        val enrollmentController = fragment.service
        enrollmentController.onActivityReady(fragment.requireActivity())
    }
}
