/*
 * Declares the Koin module for registration and enrollment by mapping each type to a definition
 * object. Types registered with factory get a new instance on every resolution, while those
 * registered with single share one instance for the container's lifetime. Several imports are
 * renamed, so registered names such as PinPolicy, SecurityRepository, StatusRepository and
 * EnrollmentCanceller refer to the aliased classes. The module must be loaded into Koin before any
 * of these types can be resolved.
 */
package app.di2

import app.config2.MidConfigurationProvider
import app.midsdk.CredentialRepository2
import app.midsdk.MidSdkEnrollment
import app.core.NetworkClient
import notifications.NotificationRepository
import app.registration.RegistrationUseCase as PinPolicy
import app.core.PushSettingsSource
import app.registration.RegistrationStatusUseCase as SecurityRepository
import dependencies.DependencyModule as StatusRepository
import enrollment.CancelEnrollmentNavigator as EnrollmentCanceller
import app.mid.EmptyWalletStatus
import app.mid.EnrollmentTracker
import app.mid.MidAppStatusCache
import app.mid.MidSdkStatus
import app.mid.PendingItemsStore
import app.mid.PendingStatusService
import app.mid.PendingStatusStore
import chooseDocument.ChooseDocumentViewModel
import chooseDocument.DocumentItemFactory
import com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import com.dortavan.eid.payment.PaymentViewModel
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import zendezo.EnrollmentWaysViewModel

object RegistrationModules {
    /**
     * Passing false for createdAtStart means the singles here are built lazily on first request,
     * not when Koin starts.
     */
    val registrationModule =
        module(false, RegistrationModuleBuilder)

    object RegistrationModuleBuilder : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            // Registered with factory, so a new PaymentViewModel is built from PaymentFactory each
            // time one is requested.
            module.factory<PaymentViewModel>(definition = PaymentFactory)

            module.factory<EnrollmentWaysViewModel>(definition = PreenrollmentFlowFactory)

            module.factory<ChooseDocumentViewModel>(definition = PreenrollmentStepFactory)

            module.single<OnBoardingTimeoutDialogHandler>(definition = OnboardingFactory)

            // Registered as single, so every request gets the same PreEnrollmentViewModel
            // instance.
            module.single<PreEnrollmentViewModel>(definition = PreEnrollmentViewModelFactory)

            module.single<CredentialRepository2>(definition = ReflectiveInstanceFactory)

            // binds also makes this one instance resolvable as NetworkClient, so requests for
            // either type return the same object.
            module.single<PinPolicy>(definition = WrapperFactory)
                .binds(arrayOf(NetworkClient::class))

            // Likewise, this single also answers requests for NotificationRepository.
            module.single<SecurityRepository>(definition = SecondWrapperFactory)
                .binds(arrayOf(NotificationRepository::class))

            module.single<PushSettingsSource>(definition = AuthSessionDefinition)

            module.single<EnrollmentCanceller>(definition = RegistrationFactory)

            module.single<MidSdkEnrollment>(definition = RegistrationDefinition2)

            module.single<EnrollmentTracker>(definition = ConsentDefinition)

            module.single<PendingItemsStore>(definition = DocumentDefinition)

            module.single<PendingStatusStore>(definition = ProviderFactory)

            module.single<PendingStatusService>(definition = CombinedFactory)

            module.single<MidAppStatusCache>(definition = RegistrationHandlerDefinition)

            module.single<EmptyWalletStatus>(definition = RegistrationDefinition)

            module.single<MidSdkStatus>(definition = RegistrationServiceFactory)

            module.single<DocumentItemFactory>(definition = ListenerFactory)

            module.single<MidConfigurationProvider>(definition = RegistrationDependenciesFactory)

            module.factory<EnrollmentSuccessViewModel>(definition = EnrollmentSuccessFactory)

            // StatusRepository is the alias for DependencyModule, and each request gets a new
            // instance.
            module.factory<StatusRepository>(definition = EmptyStateFactory)
        }
    }
}
