/*
 * When invoked, calls onComplete on the welcome fragment's service without passing the activity.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

class MrzWelcomeStartAction(private val fragment: MrzTutorialWelcomeFragment) : () -> Unit {

    override fun invoke() {
        val enrollmentController = fragment.service
        enrollmentController.onComplete()
    }
}
