package app.di2

import app.viewaction.ViewActionFactory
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
import mapping.ErrorMapper
import app.credentials.CredentialsOrderCache
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.pinrequest.PinUnlockRequestViewModel
import app.privacy.context.ConfigConverter
import app.privacy.context.PrivacyContextConfigurationCache
import app.privacy.context.PrivacyContextConfigurationRequests
import app.privacy.context.PrivacyContextConfigurationService
import privacy2.PrivacyInformationViewModel
import app.removeid.ui.RemoveIdProgressController
import removeid.RemoveIdService
import privacy.selection.PrivacySelectionViewModel
import session.ShareSessionViewModel
import error.dialog.ShareIdDocumentSelectionViewModel
import app.viewaction.ViewActionsCenter
import app.viewaction.ViewActionsConfigReader
import app.wallet2.ApiClientFactory
import app.wallet2.NetworkConfig
import app.wallet2.ServiceBinder
import app.wallet2.TokenStore
import app.wallet2.PelvaTorService

// Registers the singletons, factories and view models of the main application module.
object MainModule : (Module) -> Unit {
    /**
     * Koin keeps only one definition per type and qualifier in a module, so each type here is
     * declared once; a second registration of the same type would clash with or replace the first,
     * depending on the override setting.
     */
    override fun invoke(module: Module) {
        // single gives one shared instance for the whole Koin application, created lazily the
        // first time it is resolved, so any state it holds lives as long as the application's Koin
        // context.
        module.single<WelcomeDeeplinkDataHandler>(definition = WelcomeDeeplinkDataHandlerDefinition)
        module.single<MigrationChecker>(definition = MigrationCheckerDefinition)
        // factory builds a new instance on every resolution, so presenters and controllers
        // declared this way keep no state between callers.
        module.factory<WelcomeActivityPresenter>(definition = WelcomeActivityPresenterDefinition)
        module.single<CredentialsService>(definition = CredentialsServiceDefinition)
        module.single<CredentialsOrderCache>(definition = CredentialsOrderCacheDefinition)
        // viewModel ties the instance to the Android ViewModel store of the requesting activity,
        // fragment or navigation graph, so it survives configuration changes and is cleared with
        // that owner rather than living as long as a single.
        module.viewModel<CredentialViewModel>(definition = CredentialViewModelDefinition)
        module.viewModel<DocumentViewModel>(definition = DocumentViewModelDefinition)
        module.viewModel<PinUnlockRequestViewModel>(definition = PinUnlockRequestViewModelDefinition)
        module.viewModel<NoRenderDocumentDetailsViewModel>(definition = NoRenderDocumentDetailsViewModelDefinition)
        module.viewModel<PrivacyAttributesViewModel>(definition = PrivacyAttributesViewModelDefinition)
        module.factory<PrivacyTabConfigurator>(definition = PrivacyTabConfiguratorDefinition)
        module.factory<PrivacyViews>(definition = PrivacyViewsDefinition)
        module.factory<ViewActionFactory>(definition = ViewActionFactoryDefinition)
        module.viewModel<EnrollmentDocumentCancelledViewModel>(definition = EnrollmentDocumentCancelledViewModelDefinition)
        module.viewModel<UnenrollProgressViewModel>(definition = UnenrollProgressViewModelDefinition)
        module.viewModel<UnenrollViewModel>(definition = UnenrollViewModelDefinition)
        module.single<RemoveIdService>(definition = RemoveIdServiceDefinition)
        module.viewModel<UnlockReenrollViewModel>(definition = UnlockReenrollViewModelDefinition)
        module.factory<GetCredentialDisplayNameUseCase>(definition = CredentialDisplayNameUseCaseDefinition)
        // Declared as a factory while RemoveIdService is a single, so each controller is new but
        // all of them resolve the same service instance.
        module.factory<RemoveIdProgressController>(definition = RemoveIdProgressControllerDefinition)
        module.single<EventBusHelper>(definition = EventBusHelperDefinition)
        module.viewModel<ErrorDialogViewModel>(definition = ErrorDialogViewModelDefinition)
        module.single<ExpirationChecker>(definition = ExpirationCheckerDefinition)
        module.single<ExpirationSettings>(definition = ExpirationSettingsDefinition)
        module.viewModel<BiometricEnrollViewModel>(definition = BiometricEnrollViewModelDefinition)
        module.viewModel<BiometricSettingsViewModel>(definition = BiometricSettingsViewModelDefinition)
        module.viewModel<NavigationViewModel>(definition = NavigationViewModelDefinition)
        module.viewModel<BarcodeViewModel>(definition = BarcodeViewModelDefinition)
        module.viewModel<MainMoreViewModel>(definition = MainMoreViewModelDefinition)
        module.viewModel<EnrollmentMenuViewModel>(definition = EnrollmentMenuViewModelDefinition)
        // The wallet networking pieces are all singles, so every consumer shares one instance of
        // each and one TokenStore; making any of them a factory would give callers separate
        // instances that no longer share its state.
        module.single<ApiClientFactory>(definition = ApiClientFactoryDefinition)
        module.single<ServiceBinder>(definition = ServiceBinderDefinition)
        module.single<NetworkConfig>(definition = NetworkConfigDefinition)
        module.single<TokenStore>(definition = TokenStoreDefinition)
        module.single<PelvaTorService>(definition = PelvaTorServiceDefinition)
        // The privacy context service, requests, cache and converter are singles, so one cache
        // instance is shared by everything that resolves it.
        module.single<PrivacyContextConfigurationService>(definition = PrivacyContextConfigurationServiceDefinition)
        module.single<PrivacyContextConfigurationRequests>(definition = PrivacyContextConfigurationRequestsDefinition)
        module.single<PrivacyContextConfigurationCache>(definition = PrivacyContextConfigurationCacheDefinition)
        module.single<ConfigConverter>(definition = ConfigConverterDefinition)
        module.viewModel<PrivacySelectionViewModel>(definition = PrivacySelectionViewModelDefinition)
        module.viewModel<DocumentsViewModel>(definition = DocumentsViewModelDefinition)
        module.viewModel<DocumentsLoaderViewModel>(definition = DocumentsLoaderViewModelDefinition)
        // The store, resources and converter are singles while the two controllers are factories,
        // so a new controller built for the main or side flow still sees the same store.
        module.single<IssuerUnenrollmentStore>(definition = IssuerUnenrollmentStoreDefinition)
        module.single<IssuerUnenrollmentResources>(definition = IssuerUnenrollmentResourcesDefinition)
        module.single<DeletedCredentialsConverter>(definition = DeletedCredentialsConverterDefinition)
        // Main and side flow controllers are registered under distinct types, so each can be
        // requested on its own without a qualifier.
        module.factory<MainFlowIssuerUnenrollmentController>(definition = MainFlowIssuerUnenrollmentControllerDefinition)
        module.factory<SideFlowIssuerUnenrollmentController>(definition = SideFlowIssuerUnenrollmentControllerDefinition)
        module.viewModel<IssuerUnenrollmentViewModel>(definition = IssuerUnenrollmentViewModelDefinition)
        module.viewModel<ShareIdDocumentSelectionViewModel>(definition = ShareIdDocumentSelectionViewModelDefinition)
        // ViewActionsCenter and ViewActionsConfigReader are singles, while ViewActionFactory and
        // ViewActionBinder are factories and are rebuilt on every resolution.
        module.single<ViewActionsCenter>(definition = ViewActionsCenterDefinition)
        module.viewModel<PrivacyInformationViewModel>(definition = PrivacyInformationViewModelDefinition)
        module.single<DocumentItemProvider>(definition = DocumentItemProviderDefinition)
        module.viewModel<ShareSessionViewModel>(definition = ShareSessionViewModelDefinition)
        module.factory<BiometricDialogPresenter>(definition = BiometricDialogPresenterDefinition)
        // These factory classes are themselves Koin singles, so one instance of each is shared,
        // even though what they produce is up to their own code.
        module.single<FactoryRegistrar>(definition = FactoryRegistrarDefinition)
        module.single<ProvisionFactory>(definition = ProvisionFactoryDefinition)
        module.single<ShareSessionFactory>(definition = ShareSessionFactoryDefinition)
        module.factory<ViewActionBinder>(definition = ViewActionBinderDefinition)
        module.single<ViewActionsConfigReader>(definition = ViewActionsConfigReaderDefinition)
        module.single<ErrorMapper>(definition = ErrorMapperDefinition)
    }
}
