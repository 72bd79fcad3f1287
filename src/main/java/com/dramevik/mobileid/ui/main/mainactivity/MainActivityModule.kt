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
import config.ConfigLoader
import navigation5.ConfigRepository
import dialogs.DialogsCenter as DialogCenter
import dialogs.DialogsRenderer
import home.DocumentPresenter
import home.HomeFlow
import notifications.NotificationDialog
import notifications.NotificationsPresenter
import notifications.NotificationConfig
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import app.renewal.RenewalNotifications
import service.ServiceWrapper
import app.ui.main.MessageSnackBarPresenter
import snackbar.SnackBarMessageNavigationPresenter
import app.tabs.TabViewModel
import welcomedialog.DialogDisplayCriteria
import app.dialog2.WelcomeDialogCriteriaHolder

/**
 * Each get() is resolved by the type of its constructor parameter, so every such type must be
 * declared in this or another loaded Koin module, or resolution fails at runtime when the
 * definition is first requested.
 */
internal val mainActivityModule = module {
    // A single is created once, on first request, and shared for the life of the Koin container.
    single(definition = NotificationsFactory)

    single(definition = SingleDependencyFactory)
    single {
        NotificationDialog(
            get(), get(), get(), get(), get(), get(), get()
        )
    }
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

    factory {
        MainActivityPresenter(
            get(),
            get(),
            get(),
            get()
        )
    }

    single(definition = CredentialsLockedDependenciesFactory)
    // A viewModel definition is kept for the lifetime of the owning screen's ViewModelStore and
    // survives configuration changes.
    viewModel(definition = CredentialsLockedViewModelFactory)

    single { NotificationsPresenter(get()) }
    factory { SnackBarMessageNavigationPresenter(get()) }

    viewModel { ConfigLoader(get(), get()) }
    viewModel(definition = BasicInstanceFactory)

    single(definition = MainFlowFactory)
    factory(definition = FragmentNavigatorFactory)

    viewModel(definition = MainActivityViewModelFactory)

    single(definition = GetSessionRecordFactory)
    single {
        ServiceWrapper(
            get(),
            get(),
            get()
        )
    }
    single { HomeFlow(get()) }
    factory { DocumentPresenter(get()) }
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
