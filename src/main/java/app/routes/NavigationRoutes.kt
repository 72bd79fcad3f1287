package app.routes

import app.di2.OnboardingViewModelFactory
import app.di2.UtilsInstanceFactory
import com.dortavan.eid.ui.onboarding.OnBoardingNavigator
import com.dortavan.eid.utils.NavigationForegroundLifecycleListener
import org.koin.core.module.Module

/**
 * The app's navigators: onboarding navigation and the listener that navigates when the app comes to
 * the foreground.
 */
object NavigationRoutes {
    val Definition: Module.() -> Unit = {
        single<OnBoardingNavigator>(definition = OnboardingViewModelFactory)
        single<NavigationForegroundLifecycleListener>(definition = UtilsInstanceFactory)
    }
}
