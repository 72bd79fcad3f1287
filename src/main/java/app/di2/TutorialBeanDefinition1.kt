/*
 * Koin definition for OnBoardingTutorialSteps that takes the configuration provider from the graph
 * and the Android context registered at Koin start-up; without a registered androidContext,
 * resolution throws.
 */
package app.di2

import com.dortavan.eid.ui.onboarding.OnBoardingTutorialSteps
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TutorialBeanDefinition1 : Function2<Scope, ParametersHolder, OnBoardingTutorialSteps> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OnBoardingTutorialSteps = OnBoardingTutorialSteps(
        configurationProvider = scope.get(),
        context = scope.androidContext(),
    )
}
