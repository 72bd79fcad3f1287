/*
 * Turns each enrollment menu event into a UI action on the given fragment. A dialog event builds
 * and shows a feedback dialog from the fragment's context, log collector and email feedback. A
 * welcome event opens the welcome destination through WelcomeNavigator.
 */
package com.dramevik.mobileid.ui.enrollment

import app.common.WelcomeNavigator
import app.email2.FeedbackDialog

class ScreenEventHandler(
    private val fragment: EnrollmentMenuFragment
) : (EnrollmentMenuViewModel.EnrollmentMenuEvent) -> Unit {
    override fun invoke(screenEvent: EnrollmentMenuViewModel.EnrollmentMenuEvent) {
        when (screenEvent) {
            is EnrollmentMenuViewModel.EnrollmentMenuEvent.DialogEvent -> {
                // requireContext throws if the fragment is not attached when the event arrives.
                FeedbackDialog(
                    fragment.requireContext(),
                    fragment.logcatCollector,
                    fragment.emailFeedback
                ).create().show()
            }
            is EnrollmentMenuViewModel.EnrollmentMenuEvent.WelcomeEvent -> {
                WelcomeNavigator(
                    fragment.requireContext()
                ).navigate(WelcomeNavigator.Destination.WELCOME)
            }
        }
    }
}
