/*
 * Builds the app's Koin dependency graph: invoking MainModule on a Module records, for each
 * injected type, how to build it and how long it lives. Entries made with single keep one instance
 * for the whole container. Entries made with factory build a new object on every request. Entries
 * made with viewModel keep one instance per ViewModel store owner, across configuration changes.
 * Each get() is resolved by the constructor parameter's type when the object is first built. Each
 * params.get() expects the caller to have passed that value with parametersOf.
 */
package app.di2

import app.viewaction.ViewActionFactory
import credentials.CredentialsProvider
import jaldalor.JaldaLorViewModel
import aamva.GetAamvaFieldsUseCase
import com.dramevik.mobileid.ui.main.dordevik.DordeVikViewModel
import labels.GetLabeledAgeOverItemUseCase
import labels.GetLabeledFieldsUseCase
import labels.GetSortedFieldsUseCase
import jaldalor.ValidityInfoService
import privacy.barcode.BarcodeViewModel
import app.layout.blocks.FactoryRegistrar
import app.di2.ProvisionFactory
import app.di2.ShareSessionFactory
import app.viewaction.ViewActionBinder
import com.dramevik.mobileid.accountCancelled.EnrollmentDocumentCancelledViewModel
import com.dramevik.mobileid.enrollment.ui.reenroll.UnlockReenrollViewModel
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollProgressViewModel
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.DeletedCredentialsConverter
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentResources
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentStore
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.MainFlowIssuerUnenrollmentController
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.SideFlowIssuerUnenrollmentController
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel
import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel
import com.dramevik.mobileid.ui.errors.ErrorDialogViewModel
import com.dramevik.mobileid.ui.main.credentials.details.render.NoRenderDocumentDetailsViewModel
import com.dramevik.mobileid.ui.main.more.MainMoreViewModel
import com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel
import com.dramevik.mobileid.ui.main.privacy.PrivacyTabConfigurator
import com.dramevik.mobileid.ui.main.privacy.PrivacyViews
import com.dortavan.eid.ui.welcome.MigrationChecker
import com.dortavan.eid.ui.welcome.WelcomeActivityPresenter
import com.dortavan.eid.ui.welcome.WelcomeDeeplinkDataHandler
import app.credentials.details.GetCredentialDisplayNameUseCase
import app.ui.main.CredentialViewModel
import app.credentials.CredentialsService
import renderpage.DocumentViewModel
import app.biometric.ui2.BiometricDialogPresenter
import app.biometric.ui2.NavigationViewModel
import app.documents.listeners.DocumentItemProvider
import app.documents.listeners.DocumentsLoaderViewModel
import app.documents.listeners.DocumentsViewModel
import app.events3.EventBusHelper
import expiry.ExpirationChecker
import expiry.ExpirationSettings
import errormapping.ErrorStateMapper as ErrorMapper
import app.credentials.CredentialsOrderCache
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.config2.MidConfigurationProvider
import biometric.BiometricPromptController
import biometrics.BiometricService
import biometrics.DeviceBiometricService
import sdk.MidSdk
import sdk.MobileIdSdk
import app.pinrequest.PinUnlockRequestViewModel
import app.privacy.context.ConfigConverter
import app.privacy.context.PrivacyContextConfigurationCache
import app.privacy.context.PrivacyContextConfigurationRequests
import app.privacy.context.PrivacyContextConfigurationService
import privacy2.PrivacyInformationViewModel
import app.removeid.ui.RemoveIdProgressController
import removeid.RemoveIdService
import privacy.selection.PrivacySelectionViewModel
import welreRio.WelreRioViewModel as ShareSessionViewModel
import error.dialog.ShareIdDocumentSelectionViewModel
import app.viewaction.ViewActionsCenter
import app.viewaction.ViewActionsConfigReader
import app.wallet2.ApiClientFactory
import app.wallet2.NetworkConfig
import app.wallet2.ServiceBinder
import app.wallet2.TokenStore
import app.wallet2.PelvaTorService
import authentication.face.FaceAuthenticationService
import com.dramevik.mid.unlock.app.UnlockAppController
import com.dramevik.mobileid.authentication.AuthenticationViewModel
import com.dramevik.mobileid.authentication.error.AuthenticationErrorViewModel
import policy.FaceAttemptPolicy
import policy.FacePolicy

// Registers the singletons, factories and view models of the main application module.
object MainModule : (Module) -> Unit {
    /**
     * MainModule is a (Module) -> Unit, so Kotlin accepts it wherever a Module.() -> Unit
     * declaration is expected. Apart from the definition objects created with () below, this only
     * records definitions. Registered instances are built when first requested, so the order of
     * these lines does not decide the order of creation.
     */
    override fun invoke(module: Module) {
        module.single<WelcomeDeeplinkDataHandler>(definition = WelcomeBeanDefinition1)
        module.single<MigrationChecker>(definition = welcomeViewModelDefinition)
        // Each request for the welcome presenter gets a fresh presenter, while the deeplink
        // handler and migration checker above are shared single instances.
        module.factory<WelcomeActivityPresenter>(definition = WelcomeViewModelFactory)
        // The SDK the welcome presenter initializes, started once with the SDK's configuration.
        module.single<MidSdk> { MobileIdSdk(androidApplication(), get<MidConfigurationProvider>()) }
        // androidApplication() fails unless an Android context was given when Koin started. The
        // service receives the application context, so this singleton does not keep any activity
        // alive.
        module.single<BiometricService> { DeviceBiometricService(androidApplication()) }
        module.single<CredentialsService>(definition = MainDefinition)
        module.single<CredentialsOrderCache>(definition = ShareServiceFactory)
        // ShareSessionFactory() runs right here when the module is invoked, so this definition
        // keeps its own instance. That instance is separate from the ShareSessionFactory singleton
        // registered further down.
        module.viewModel<CredentialViewModel>(definition = ShareSessionFactory())
        module.viewModel<DocumentViewModel>(definition = EnrollmentFactory)
        module.viewModel<PinUnlockRequestViewModel>(definition = DeviceInfoFactory)
        module.viewModel<NoRenderDocumentDetailsViewModel>(definition = CredentialRenderFactory)
        module.viewModel<PrivacyAttributesViewModel>(definition = PrivacyScreenFactory)
        // PrivacyTabConfigurator and PrivacyViews are factories, so each injection point receives
        // its own instance instead of sharing one with another screen.
        module.factory<PrivacyTabConfigurator>(definition = PrivacyFragmentFactory)
        module.factory<PrivacyViews>(definition = PrivacyDetailsFactory)
        module.factory<ViewActionFactory>(definition = EmptyServiceFactory)
        module.viewModel<EnrollmentDocumentCancelledViewModel>(definition = AccountCancelledFactory())
        module.viewModel<UnenrollProgressViewModel>(definition = UnenrollPresenterFactory())
        module.viewModel<UnenrollViewModel>(definition = UnenrollViewModelFactory())
        // RemoveIdService is a single, so every screen that injects it gets the same object. The
        // RemoveIdProgressController below is rebuilt per request.
        module.single<RemoveIdService>(definition = ScanViewModelFactory)
        module.viewModel<UnlockReenrollViewModel>(definition = ReenrollFactory)
        // ProvisionFactory() is created once when the module is invoked. It is not the
        // ProvisionFactory singleton that Koin builds on request further down.
        module.factory<GetCredentialDisplayNameUseCase>(definition = ProvisionFactory())
        module.factory<RemoveIdProgressController>(definition = ReplyBeanDefinition)
        module.single<EventBusHelper>(definition = DeviceWrapperFactory)
        module.viewModel<ErrorDialogViewModel>(definition = ErrorDialogViewModelFactory)
        // These definitions are read from the instance property of their factory objects at
        // registration time. The checker and settings they build are each kept as one shared
        // object.
        module.single<ExpirationChecker>(definition = SessionManagerFactory.instance)
        module.single<ExpirationSettings>(definition = AuthSessionFactory.instance)
        module.viewModel<BiometricEnrollViewModel>(definition = BiometricEnrollmentFactory.instance)
        module.viewModel<BiometricSettingsViewModel>(definition = BiometricSettingsFactory)
        module.viewModel<NavigationViewModel>(definition = LocationSyncFactory)
        module.viewModel<BarcodeViewModel>(definition = FlowStringFactory)
        module.viewModel<MainMoreViewModel>(definition = moreScreenDefinition)
        module.viewModel<EnrollmentMenuViewModel>(definition = MainEnrollmentFactory)
        // The MSO validity dialog (JaldaLorDialog) of the credential whose id is its parameter.
        module.single { ValidityInfoService(get<CredentialsProvider>()) }
        // params.get() takes the value passed with parametersOf for the constructor's first
        // parameter, so the view model must be requested with the credential id, or resolution
        // fails. The other three arguments come from the container by type.
        module.viewModel { params -> JaldaLorViewModel(params.get(), get(), get(), get()) }
        // The driving-privileges dialog (DordeVikDialog) of the credential whose id is its parameter;
        // no field order is configured, so its fields keep the document's order.
        module.viewModel { params ->
            DordeVikViewModel(
                params.get(), get(), get(), get(), GetAamvaFieldsUseCase(), GetLabeledAgeOverItemUseCase(),
                GetSortedFieldsUseCase(emptyList()), GetLabeledFieldsUseCase(get())
            )
        }
        // The wallet API client factory, service binder, network config, token store and service
        // are each a single, built on first request. Every consumer then gets that one instance.
        module.single<ApiClientFactory>(definition = SyncServiceDefinition)
        module.single<ServiceBinder>(definition = ComposedServiceFactory)
        module.single<NetworkConfig>(definition = SettingsDefinition)
        module.single<TokenStore>(definition = ProfileDefinition)
        module.single<PelvaTorService>(definition = PairFactory)
        // The privacy context service, requests, cache and converter are all singles, so every
        // consumer that injects the cache works with the same cache object for the life of the
        // container.
        module.single<PrivacyContextConfigurationService>(definition = ServiceAggregateFactory)
        module.single<PrivacyContextConfigurationRequests>(definition = LegacyRepositoryDefinition)
        module.single<PrivacyContextConfigurationCache>(definition = MainDefinition38)
        module.single<ConfigConverter>(definition = MainDefinition37)
        module.viewModel<PrivacySelectionViewModel>(definition = DocumentFactory)
        // Each of the eleven get() calls is resolved by the type of the matching constructor
        // parameter. A type missing from the container is only reported when this view model is
        // first created, not when the module is loaded.
        module.viewModel<DocumentsViewModel>(definition = { DocumentsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) })
        module.viewModel<DocumentsLoaderViewModel>(definition = MainServiceFactory)
        // The issuer-unenrollment store, resources and converter are shared singles. By contrast,
        // each request for one of the two controllers below builds a new controller.
        module.single<IssuerUnenrollmentStore>(definition = IssuerUnenrollFactory)
        module.single<IssuerUnenrollmentResources>(definition = IssuerUnenrollmentFactory)
        module.single<DeletedCredentialsConverter>(definition = IssuerUnenrollViewModelFactory)
        module.factory<MainFlowIssuerUnenrollmentController>(definition = UnenrollIssuerFactory)
        module.factory<SideFlowIssuerUnenrollmentController>(definition = IssuerUnenrollmentLegacyFactory)
        module.viewModel<IssuerUnenrollmentViewModel>(definition = UnenrollmentFactory)
        module.viewModel<ShareIdDocumentSelectionViewModel>(definition = MainRepositoryDefinition)
        module.single<ViewActionsCenter>(definition = ViewActionsCenterFactory)
        module.viewModel<PrivacyInformationViewModel>(definition = FlowUseCaseFactory)
        module.single<DocumentItemProvider>(definition = ConfigFactory)
        // ShareSessionViewModel is an import alias, so this view model is registered under, and
        // must be requested as, welreRio.WelreRioViewModel.
        module.viewModel<ShareSessionViewModel>(definition = ShareSessionViewModelDefinition)
        // A factory, so each request gets a new dialog presenter.
        module.factory<BiometricDialogPresenter>(definition = TransferFactory)
        // The biometric screens' prompt controller, on the activity that they pass first.
        module.factory { params -> BiometricPromptController(params.get()) }
        // FactoryRegistrar takes no arguments and is kept as one instance for the container, built
        // on first request.
        module.single<FactoryRegistrar>(definition = { FactoryRegistrar() })
        // These two singletons are built lazily on first request. They are distinct from the
        // instances that the earlier definitions created with ProvisionFactory() and
        // ShareSessionFactory().
        module.single<ProvisionFactory>(definition = { ProvisionFactory() })
        module.single<ShareSessionFactory>(definition = { ShareSessionFactory() })
        module.factory<ViewActionBinder>(definition = ActivityFactory)
        module.single<ViewActionsConfigReader>(definition = ProfileFactory)
        // ErrorMapper is an import alias, so the mapper is registered under
        // errormapping.ErrorStateMapper, and consumers must ask for that type.
        module.single<ErrorMapper>(definition = ErrorMapperDefinition)
        // The unlock method and events that the authentication and biometric screens share.
        module.single<UnlockAppController> { UnlockAppController() }
        // FacePolicy resolves to one FaceAttemptPolicy, so every consumer that asks for FacePolicy
        // gets that same object.
        module.single<FacePolicy> { FaceAttemptPolicy() }
        // Every request builds a new FaceAuthenticationService, and its one argument is resolved
        // by type from the container each time.
        module.factory<FaceAuthenticationService> { FaceAuthenticationService(get()) }
        // Both arguments are resolved by type. The view model is kept per ViewModel store owner,
        // so a screen that is recreated after rotation gets the same instance back.
        module.viewModel<AuthenticationViewModel> { AuthenticationViewModel(get(), get()) }
        // The error screen's view model gets the error the screen was opened with.
        module.viewModel<AuthenticationErrorViewModel> { params -> AuthenticationErrorViewModel(params.get()) }
    }
}
