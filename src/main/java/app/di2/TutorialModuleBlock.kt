/*
 * Adds onboarding beans to a Koin module: four singletons for the tutorial steps, notification
 * permission storage, the enrollment start date cache and the timeout dialog starter, plus the
 * permission view model.
 */
package app.di2

import com.dortavan.eid.ui.onboarding.EnrollmentStartDateCache
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogStarter
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialSteps
import com.dortavan.eid.ui.onboarding.notificationpermission.NotificationPermissionStore
import com.dortavan.eid.ui.onboarding.notificationpermission.PermissionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Block that creates tutorial-related Koin beans
 */
object TutorialModuleBlock : (Module) -> Unit {
    /**
     * Adds the tutorial dependencies.
     */
    override fun invoke(module: Module) {
        with(module) {
            // Each single is created on its first request and then shared.
            single<OnBoardingTutorialSteps>(definition = TutorialBeanDefinition1)
            single<NotificationPermissionStore>(definition = NotificationPermissionBeanDefinition2)
            single<EnrollmentStartDateCache>(definition = OnboardingViewModelFactory2)
            single<OnBoardingTimeoutDialogStarter>(definition = TutorialViewModelFactory)

            // A viewModel instance is tied to its ViewModelStoreOwner, so it survives
            // configuration changes.
            viewModel<PermissionViewModel>(definition = NotificationPermissionViewModelFactory)
        }
    }

}
