package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * registration.TutorialBaseActivity's base: the sdk TutorialBaseActivity, the other half of the same tutorial
 * activity (stepper, steps, binding), with the back navigation that the registration half overrides; a back
 * press that changes the step goes back by it.
 */
abstract class BaseEnrollmentActivity : TutorialBaseActivity() {
    open fun onNavigateBack() {
    }

    override fun onStepChanged() {
        onNavigateBack()
    }
}
