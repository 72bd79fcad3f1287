/*
 * A suspend function object that opens the screen for a navigation target and then finishes the
 * welcome activity, so the user does not return to it.
 */
package com.dortavan.eid.ui.welcome

import navigation.NavigationCommand.ActivityNavigation
import navigation.EventBinder
import com.dramevik.mobileid.enrollment.ui.createpin.CreatePinActivity
import com.dramevik.mobileid.error.ErrorDisplayActivity
import com.dortavan.eid.ui.onboarding.OnBoardingNavigator
import kotlinx.coroutines.CoroutineScope
import app.navigation4.NavigationTarget

/**
 * Opens the screen matching the navigation target and closes the welcome screen.
 */
class OnActivityNavigationCoroutine(
    private val target: NavigationTarget,
    private val tmpTarget: WelcomeActivity,
    private val activity: WelcomeActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (target) {
            // Only this branch uses tmpTarget; the other branches launch from activity.
            NavigationTarget.CREATE_PIN -> EventBinder.navigate(tmpTarget, ActivityNavigation(CreatePinActivity::class.java))
            NavigationTarget.ON_BOARDING -> OnBoardingNavigator(activity).openTutorial()
            NavigationTarget.ERROR -> ErrorDisplayActivity.start(activity, -1, true)
            else -> Unit
        }
        // Runs after every branch, including targets with no matching screen, so the welcome
        // activity closes even when nothing new is opened.
        tmpTarget.finish()
    }
}
