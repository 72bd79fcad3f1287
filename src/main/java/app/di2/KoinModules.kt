package app.di2

import app.runtime.OtpApi

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.layout.blocks.FactoryRegistrar
import credentials.CredentialProvider
import credentials.CredentialsAdapter
import credentials.CredentialsProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin modules of the app. Every value below is a separate module that registers its
 * own definitions.
 */
object KoinModules {

/**
 * Returns the scanner module.
 */
fun getModule(): Module = scannerModule

@JvmField
val scannerModule: Module = module {
    single<OnBoardingProviderBlock> {
        OnBoardingProviderBlock(
            fontAwesomeIconProvider = get(),
            lifecycle = get<androidx.lifecycle.LifecycleRegistry>() as androidx.lifecycle.Lifecycle,
        )
    }
    single<app.di2.ScanningContinuationProvider> { app.layout.blocks.ScanningHolder3() }
    single<QrCodeIdRepository> {
        val context: Context = get()
        app.inbox.HolderStorage(context, get())
    }
}

@JvmField
val credentialsModule: Module = module {
    single<CredentialsProvider> {
        // OtpApi is passed as the value itself rather than resolved through get(), so this
        // definition does not depend on Koin to supply it.
        credentials.JavaxX509Manager(
            certificateFactory = OtpApi,
            hostnameVerifier = credentials.HostnameVerificationPartialData.DefaultKey(),
            alphaNumeric = CryptoDataExtension(),
        )
    }
    single<CredentialProvider> {
        credentials.CredentialResolver(
            dispatcherProvider = dispatchers.DispatcherFactory.create(),
            credentialsRepository = get(),
            sdkConfigurationOptions = get(),
        )
    }
    single<CredentialsAdapter> { BioSession(get()) }
}

@JvmField
val renderingModule: Module = module {
    // Context is resolved from the Koin context, so the app must register it, for example through
    // androidContext, before these singletons are created.
    single<ResourceManager> { OverlayDelegate(get<Context>()) }
    single<CardLayerBuilderHolder> { app.layout.blocks.CardHolder2() }
    single<RenderingDataHolder> { app.layout.blocks.DocHolder2() }
    single<FactoryRegistrar> { app.layout.blocks.HeaderFactory(get()) }
}

@JvmField
val migrationModule: Module = module {
    single<MigrationRepository> { app.time.TimeFlow(get<Context>()) }
    single<MobileIdProvider> { app.time.TimeWatcher(get()) }
}

@JvmField
val inboxModule: Module = module {
    // Each get() is matched to a constructor parameter by its declared type, so reordering those
    // parameters needs no change here. Each parameter type still needs a definition.
    single<app.inbox.TimeDateHolder> { app.time.SessionHelper(get(), get(), get(), get()) }
    single<inboxsource.InboxSource> { app.time.PropertiesInit(get<Context>()) }
    single<app.inbox.InboxService> { app.au.FocusBoxView(get<TimeSurface>()) }

    // Factory definitions below return a new instance on every resolution, so view models never
    // share state through Koin. The single definitions are created lazily, once.
    factory<app.inbox.InboxViewModel> { app.au.FocusBoxTracking(get()) }
    factory<inboxlist.InboxListViewModel> { app.au.TransferParams(get<Context>(), get()) }
    factory<inboxitem.InboxItemViewModel> { app.au.CameraInfoKey(get(), get()) }

    factory<com.dramevik.mobileid.ui.inbox.item.details.ItemDetailsViewModel> {
        app.au.EngagementLoggerHolder(get())
    }

    factory<inboxutil.InboxItemResolver> { app.au.ApiConfig(get()) }
    // This singleton resolves the ItemDetailsViewModel factory once and keeps that instance for as
    // long as the Koin context lives. Later ItemDetailsViewModel instances are never seen by the
    // cache.
    single<inboxcache.InboxCache> {
        app.di2.InboxFactory(
            engagementLoggerFactory = get<com.dramevik.mobileid.ui.inbox.item.details.ItemDetailsViewModel>(),
        )
    }

    factory<com.dramevik.mobileid.ui.inbox.item.details.request.RequestDetailsViewModel> {
        app.di2.InboxRequestDetailsFactory(get(), get(), get(), get())
    }
    factory<com.dramevik.mobileid.ui.inbox.item.details.error.ErrorDetailsViewModel> {
        app.di2.InboxItemFactory(get(), get())
    }
    factory<com.dramevik.mobileid.ui.inbox.item.details.selectcredential.SelectCredentialViewModel> {
        // The explicit type arguments choose the Context and the InboxItemResolver definitions.
        // The resolver is a factory, so this view model gets its own copy.
        app.di2.InboxSelectCredentialFactory(get<Context>(), get<inboxutil.InboxItemResolver>())
    }
    factory<inboxactions.InboxActionFactory> {
        app.di2.ServerTimeFactory(
            inboxFactory = get(),
            mobileIdInterfaceProvider = get(),
            applicationProvider = get(),
            engagementLoggerFactory = get(),
            mtdRepositoryInjector = get(),
        )
    }
    factory<inboxactions.InboxActionHandler> {
        app.di2.InboxViewModelFactory(
            inboxAppManager = get(),
            context = get(),
            mobileIdInterface = get(),
            monitoringHandler = get(),
            defaultServiceFragmentProvider = get(),
            errorSubtypeHandler = get(),
            lifecycle = get<Lifecycle>(),
            inboxFactory = get(),
            engagementLoggerFactory = get(),
        )
    }
    factory<inboxoverview.InboxOverviewViewModel> {
        app.di2.InboxAnalyticsFactory(
            sdkInitializer = get(),
            mobileIdInterfaceProvider = get(),
            monitoringHandler = get(),
        )
    }
    factory<inboxsummary.InboxSummaryViewModel> {
        // SelectCredentialViewModel is a factory, so each summary view model gets its own new
        // instance.
        app.di2.InboxItemFactory2(
            inboxFactory = get(),
            selectCredentialFactory = get<com.dramevik.mobileid.ui.inbox.item.details.selectcredential.SelectCredentialViewModel>(),
            analyticsFactory = get(),
        )
    }
}

@JvmField
val pinManagementModule: Module = module {
    single<PinManagementHolder> {
        app.layout.blocks.PinRegistrar(
            engagementRepository = get(),
            resourceManager = get(),
            monitoring = get(),
            pinManagementRepository = get(),
        )
    }
}

@JvmField
val shareModule: Module = module {
    single<IConnectionIdRepository> {
        app.layout.ButtonViewPapi35(
            context = get<Context>(),
            mobileIdProvider = get(),
        )
    }
    single<ICredentialsProcessorRepository> {
        processing.CredentialPipeline()
    }
    single<app.au.CredentialsSharingViewManager> {
        app.au.ScanningViewHolder(
            authenticator = get(),
            stateInteractor = get(),
            connectionIdRepository = get(),
            processorRepository = get(),
            handlerManager = get(),
        )
    }
}

@JvmField
val mainModule: Module = module {
    single<VendorEventHolder> { app.frame.VendorEventManager() }
    single<ErrorReporter> {
        monitoring.FirebaseCrashlyticsMonitoring(
            bluetoothState = get(),
            sdkOptions = get(),
            applicationProvider = get(),
            mobileIdInterfaceProvider = get(),
            monitoringHandler = get(),
            mobileIdProvider = get(),
            connectionIdRepository = get(),
            failureEventProvider = get(),
        )
    }
    single<AppUpdateChecker> { app.ui.UpdateHelperNoop() }
}

@JvmField
val deeplinkModule: Module = module {
    single<com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkHandler> {
        app.di2.DeeplinkHandlerFactory(resourceManager = get(), fontAwesomeIconProvider = get())
    }
    single<com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkProcessor> {
        app.di2.DeeplinkViewModelFactory2(
            deeplinkHandlerFactory = get(),
            engagementRepository = get(),
            errorSubtypeHandler = get(),
            monitoringHandler = get(),
            inboxAppManager = get(),
            navigationManager = get(),
        )
    }
    single<deeplinks.DeeplinkCoordinator> {
        // The explicit types choose the DeeplinkProcessor and DeeplinkHandler singletons from this
        // module. Both are shared with any other consumer.
        app.di2.DeeplinkViewModelFactory(
            deeplinkViewModelFactory = get<com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkProcessor>(),
            deeplinkHandlerFactory = get<com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkHandler>(),
        )
    }
}

@JvmField
val tutorialModule: Module = module {
    single<app.layout.blocks.BrandingSupportHolder> {
        app.layout.blocks.DocumentStorage(
            context = get<Context>(),
            sdkOptions = get(),
        )
    }
    single<app.au.TutorialSpaceSaver> {
        app.au.InboxCountHolder(
            context = get<Context>(),
            resourceManager = get(),
            inboxAppManager = get(),
            reviewUtil = get(),
        )
    }
}

@JvmField
val pluginsModule: Module = module {
    factory<com.dramevik.mobileid.ui.plugins.registration.RegistrationViewModel> {
        app.au.RegistrationPluginFactory2(
            context = get<Context>(),
            mobileIdInterface = get(),
            processorRepository = get(),
            handlerManager = get(),
            configurationOptions = get<ConfigurationOptions>(),
            linkHandler = get(),
        )
    }
    // This resolves the Application type, which is a separate key from Context. Both must be
    // registered for this module and the others to resolve.
    factory<notifications.NotificationsViewModel> { app.au.AvailableNotificationsFactory(get<Application>()) }
    factory<immersion.ImmersionViewModel> { app.au.ImmersionFactory2(get<Application>()) }
}

@JvmField
val sessionEventModule: Module = module {
    single<SessionEventProvider> {
        SessionEventRepository(
            context = get<Context>(),
            ioDispatcher = get<CoroutineDispatcher>(),
        )
    }
}

@JvmField
val othersModule: Module = module {
    // This is created with a null supportCoroutineContext. It needs no other definitions, so it
    // cannot fail on a missing dependency.
    single<CheckBoxProviderBlock> { app.au.CheckBoxProviderBlock(supportCoroutineContext = null) }
}
}
