/*
 * Koin factory that builds an OnBoardingTimeoutDialogHandler from a dialog starter and an
 * accessibility condition provider, both resolved from the scope, and ignores the call parameters.
 */
package app.di2

import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnboardingFactory :
    (Scope, ParametersHolder) -> com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler =
        OnBoardingTimeoutDialogHandler(
            onBoardingTimeoutDialogStarter = scope.get(),
            midAccessibilityConditionProvider = scope.get(),
        )
}
