/*
 * Builds the app's Koin dependency graph as eleven module fields on one object, each binding
 * interfaces to concrete classes. Definitions declared with single give one shared instance per
 * Koin container, created when first requested; those declared with factory build a new instance
 * on every request. Constructor arguments come from get(), which resolves each dependency by the
 * parameter's type from whatever modules are loaded together. Several modules depend on bindings
 * made in others, such as Context, resourceManager or mobileIdProvider, so these modules only
 * resolve when loaded as a set.
 */
package app.di2


import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.layout.blocks.FactoryRegistrar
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
        // The second argument has no explicit type, so Koin looks it up by HolderStorage's
        // constructor parameter type.
        app.inbox.HolderStorage(context, get())
    }
}

@JvmField
val credentialsModule: Module = module {
    // The bound type of each of these definitions is inferred from the definition value passed in,
    // not written here.
    single(definition = CredentialStoreFactory)
    single(definition = WrapperFactory2)
    single(definition = GatewayFactory)
}

@JvmField
val renderingModule: Module = module {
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
    single(definition = InboxDeeplinkFactory)
    single<inboxsource.InboxSource> { app.time.PropertiesInit(get<Context>()) }
    // The explicit TimeSurface type parameter makes lookup use that type rather than the
    // parameter's declared type.
    single<app.inbox.InboxService> { app.au.FocusBoxView(get<TimeSurface>()) }

    // Everything in this block from here on is a factory, so each injection point receives a fresh
    // view model or helper with no state shared between screens.
    factory(definition = CompositeFactory)
    factory<inboxlist.InboxListViewModel> { app.au.TransferParams(get<Context>(), get()) }
    factory<inboxitem.InboxItemViewModel> { app.au.CameraInfoKey(get(), get()) }

    factory<com.dramevik.mobileid.ui.inbox.item.details.ItemDetailsViewModel> {
        app.au.EngagementLoggerHolder(get())
    }

    factory<inboxutil.InboxItemResolver> { app.au.ApiConfig(get()) }
    factory(definition = InboxFactory)
    factory(definition = InboxRequestDetailsFactory)
    factory(definition = InboxItemFactory)
    factory(definition = InboxSelectCredentialFactory)
    factory(definition = ServerTimeFactory)
    factory(definition = InboxViewModelFactory)
    factory(definition = InboxAnalyticsFactory)
    factory(definition = InboxItemFactory2)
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
    // Being a single, this reporter is built only when first requested; if any of its eight
    // dependencies is missing from the loaded modules, resolution fails at that moment.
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
    single(definition = DeeplinkHandlerFactory)
    single(definition = DeeplinkViewModelFactory)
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
    // These view models request Application explicitly, which needs an Application binding rather
    // than just Context.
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
    single<CheckBoxProviderBlock> { app.au.CheckBoxProviderBlock(supportCoroutineContext = null) }
    // RepositoryFactory is instantiated when the module block runs, and its result serves as the
    // definition for the single LocaleConfig.
    single<app.locale.LocaleConfig>(definition = RepositoryFactory())
}
}
