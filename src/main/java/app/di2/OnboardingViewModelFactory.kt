/*
 * Builds an OnBoardingNavigator holding the context that ContextProvider returns for the given
 * scope. Call-site parameters are not read.
 */
package app.di2

import appcontext.ContextProvider
import com.dortavan.eid.ui.onboarding.OnBoardingNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnboardingViewModelFactory : (Scope, ParametersHolder) -> OnBoardingNavigator {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OnBoardingNavigator {
        return OnBoardingNavigator(
            context = ContextProvider.context(scope)
        )
    }

}
