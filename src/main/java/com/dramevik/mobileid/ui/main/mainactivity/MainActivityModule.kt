package com.dramevik.mobileid.ui.main.mainactivity

import banner.BannerViewModel
import banner.BannerVisibilityController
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
import config.ConfigRepository
import dialogs.DialogCenter
import dialogs.DialogsRenderer
import home.DocumentPresenter
import home.HomeFlow
import notifications.NotificationDialog
import notifications.NotificationsPresenter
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
    single {
        PluginLoader(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    single { PendingRequestsLoader() }
    single {
        NotificationDialog(
            get(), get(), get(), get(), get(), get(), get()
        )
    }
    // A factory builds a new instance on every request, so nothing held in it is shared between
    // callers.
    factory { ConfigRepository(get()) }
    factory {
        WelcomeDialogCriteriaHolder(
            get(),
        )
    }
    // One CertificateManager instance is also registered under CertificateStore,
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
            CertificateValidator::class,
            CertificateReader::class
        )
    )
    single { RenewalNotifications(get(), get(), get()) }
    factory { MessageSnackBarPresenter(get(), get(), get()) }
    factory { DialogDisplayCriteria(get()) }

    factory { WalletCredentialsLockedSnackBarController(get(), get(), get()) }
    factory { WalletCancellationService() }
    factory { WalletRenderStatusChangedService() }

    factory {
        MainActivityPresenter(
            get(),
            get(),
            get(),
            get()
        )
    }

    single { CredentialsLockedInfoProvider(get()) }
    // A viewModel definition is kept for the lifetime of the owning screen's ViewModelStore and
    // survives configuration changes.
    viewModel { CredentialsLockedViewModel(get(), get(), get()) }

    single { NotificationsPresenter(get()) }
    factory { SnackBarMessageNavigationPresenter(get()) }

    viewModel { ConfigLoader(get(), get()) }
    viewModel { TabViewModel(get()) }

    single { DialogCenter(get()) }
    viewModel { DialogsRenderer(get(), get()) }

    viewModel {
        MainViewModel(
            get(),
            get(),
            get(),
        )
    }

    single { BannerVisibilityController(get()) }
    single {
        ServiceWrapper(
            get(),
            get(),
            get()
        )
    }
    single { HomeFlow(get()) }
    factory { DocumentPresenter(get()) }
    viewModel {
        BannerViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

/** The main activity's module, under the name the app's module loader asks for. */
object MainActivityModule {
    fun module(): Module = mainActivityModule
}
