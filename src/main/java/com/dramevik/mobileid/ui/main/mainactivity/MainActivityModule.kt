package com.dramevik.mobileid.ui.main.mainactivity

import banner.BannerViewModel
import banner.BannerVisibilityController
import certificates.CertificateDetails
import certificates.CertificateManager
import certificates.CertificateReader
import certificates.CertificateStore
import certificates.CertificateValidator
import com.dramevik.mobileid.credentialslocked.CredentialsLockedInfoProvider
import com.dramevik.mobileid.credentialslocked.CredentialsLockedViewModel
import com.dramevik.mobileid.credentialslocked.WalletCancellationService
import com.dramevik.mobileid.credentialslocked.WalletCredentialsLockedSnackBarController
import com.dramevik.mobileid.credentialslocked.WalletRenderStatusChangedService
import navigation5.ConfigRepository
import dialogs.DialogsRenderer
import notifications.NotificationConfig
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import app.renewal.RenewalNotifications
import app.ui.main.MessageSnackBarPresenter
import app.tabs.TabViewModel
import welcomedialog.DialogDisplayCriteria
import app.dialog2.WelcomeDialogCriteriaHolder

/**
 * Each get() is resolved by the type of its constructor parameter, so every such type must be
 * declared in this or another loaded Koin module, or resolution fails at runtime when the
 * definition is first requested.
 * The first commit also had eight inline definitions here under names that no class holds
 * (NotificationDialog, MainActivityPresenter, NotificationsPresenter, SnackBarMessageNavigationPresenter,
 * ConfigLoader, ServiceWrapper, HomeFlow, DocumentPresenter); the module's definition classes below
 * already register every type it builds, once each, so those lines are not kept.
 */
internal val mainActivityModule = module {
    // A single is created once, on first request, and shared for the life of the Koin container.
    single(definition = NotificationsFactory)

    single(definition = SingleDependencyFactory)
    // A factory builds a new instance on every request, so nothing held in it is shared between
    // callers.
    factory(definition = BottomNavigationHolderFactory)
    factory(definition = ScanResultFactory)
    // One CertificateManager instance is also registered under CertificateStore, CertificateDetails,
    // CertificateValidator and CertificateReader, so asking for any of those types returns this
    // same shared object and every caller sees the same certificate state.
    single {
        CertificateManager(
            get(),
            get()
        )
    }.binds(
        arrayOf(
            CertificateStore::class,
            CertificateDetails::class,
            CertificateValidator::class,
            CertificateReader::class
        )
    )
    single(definition = MainActivityPresenterFactory)
    factory(definition = ViewPairBinderFactory)
    factory(definition = WrappedDependencyFactory)

    factory(definition = CredentialsLockedDisplayDefinition)
    factory(definition = WalletCancellationDefinition)
    factory(definition = WalletRenderStatusDefinition)

    single(definition = CredentialsLockedDependenciesFactory)
    // A viewModel definition is kept for the lifetime of the owning screen's ViewModelStore and
    // survives configuration changes.
    viewModel(definition = CredentialsLockedViewModelFactory)

    viewModel(definition = BasicInstanceFactory)

    single(definition = MainFlowFactory)
    factory(definition = FragmentNavigatorFactory)

    viewModel(definition = MainActivityViewModelFactory)

    single(definition = GetSessionRecordFactory)
    viewModel(definition = HomeFlowFactory)
    factory(definition = TabNavigationFactory)
    single { NotificationConfig(androidContext()) }
    factory(definition = MainActivityViewFactory)
    single(definition = DefaultInstanceFactory)
    single(definition = ServiceWrapperFactory)
    factory(definition = DocumentPresenterFactory)
    single(definition = FragmentPresenterFactory)
    single(definition = SettingsRepositoryFactory)
    factory(definition = CredentialsLockedPresenterFactory)
    viewModel(definition = CompositeDependencyFactory)
}

/** The main activity's module, under the name the app's module loader asks for. */
object MainActivityModule {
    fun module(): Module = mainActivityModule
}
