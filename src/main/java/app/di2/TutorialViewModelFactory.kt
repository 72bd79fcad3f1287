/*
 * Builds the onboarding timeout dialog starter from the scope's timeout events, enrollment
 * start-date cache and settings, plus a new TimeoutDelayer.
 */
package app.di2

import com.dortavan.eid.ui.onboarding.EnrollmentStartDateCache
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogStarter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import settings.Settings
import time.TimeProvider
import app.timeout.TimeoutEvents

object TutorialViewModelFactory : Function2<Scope, ParametersHolder, OnBoardingTimeoutDialogStarter> {
    override fun invoke(scope: Scope, params: ParametersHolder): OnBoardingTimeoutDialogStarter {
        // The time provider is looked up with the SERVER_TIME qualifier, so a definition
        // registered under that string must exist; an unqualified TimeProvider does not satisfy
        // it.
        return OnBoardingTimeoutDialogStarter(scope.get<TimeoutEvents>(), scope.get<EnrollmentStartDateCache>(), scope.get<TimeProvider>(StringQualifier("SERVER_TIME")), scope.get<Settings>(), OnBoardingTimeoutDialogStarter.TimeoutDelayer())
    }
}
