package app.di2

import app.analytics3.AnalyticsModuleDefinition
import app.analytics3.CaptureBase
import app.analytics3.EventTracker
import app.di.CommonUiModule
import app.di.common.KeyStoreDefinition
import app.navigation6.ResourcesProvider
import com.dortavan.eid.ui.onboarding.EnrollmentStartDateCache
import com.dortavan.eid.ui.onboarding.notificationpermission.NotificationPermissionStore
import app.di.common.CommonModule
import app.locale.LocaleConfig
import com.dramevik.mobileid.R
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageStore
import di.DependenciesStore
import org.junit.After
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import resources.ResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.InMemoryStore
import storage.KeyValueStore
import transfer.TransferProgressViewModel
import ui.snackbar.ConnectionSnackbarController
import app.pin.IxsaLorStatus
import app.pin.PinBlockedException
import app.pin.PinException
import ixsalor.IxsaLorEvent
import ixsalor.PinErrorFlow
import kotlinx.coroutines.runBlocking
import sdk.core.time.ServerTimeSource
import app.inbox.accept.PinInboxExceptionConverter
import app.time.TimeUpdater
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorType
import mdoc.pin.PinController
import app.credential.EventListener
import app.midsdk.CredentialRepository2
import network.SdkListenerRegistry
import sdk.internal.EventsRegistry
import activation.AttributeSet
import app.credentials.cancel.CredentialRenderStatusUseCase
import app.credentials.details.DocumentDetailsModuleHolder
import credentials.Credential
import java.lang.reflect.Proxy
import app.extras.ExtrasModule
import com.dortavan.eid.utils.MidSdkStatusNavigator
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.DocumentDataRemovedActivity
import org.robolectric.Shadows.shadowOf
import status.MidSdkStatus
import com.dortavan.eid.payment.PaymentTrialActivity
import com.dortavan.eid.ui.onboarding.OnBoardingNavigator
import com.dortavan.eid.ui.onboarding.OnBoardingPermissionsActivity
import config.Feature

/** ModuleLoader's modules as it loads them: what each registers, and single against factory. */
@RunWith(RobolectricTestRunner::class)
class ModuleLoaderModulesTest {
    @After
    fun tearDown() {
        stopKoin()
        DependenciesStore.koin = null
    }

    @Test
    fun onboardingSinglesShareTheStore() {
        val store = InMemoryStore()
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single<KeyValueStore> { store } }, module(moduleDeclaration = TutorialModuleBlock))
        }.koin

        koin.get<NotificationPermissionStore>().saveTimestamp()
        assertTrue(store.contains("notificationPermissionsKey"))

        val cache = koin.get<EnrollmentStartDateCache>()
        assertSame(cache, koin.get<EnrollmentStartDateCache>())
        store.put(EnrollmentStartDateCache.ENROLLMENT_START_DATE_KEY, "1")
        cache.clear()
        assertFalse(store.contains(EnrollmentStartDateCache.ENROLLMENT_START_DATE_KEY))
    }

    @Test
    fun commonUiModuleSharesTheSnackbarButNotTheProgressModel() {
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single<ResourcesProvider>(definition = KeyStoreDefinition) }, CommonUiModule.module)
        }.koin

        assertSame(koin.get<ConnectionSnackbarController>(), koin.get<ConnectionSnackbarController>())
        assertNotSame(koin.get<TransferProgressViewModel>(), koin.get<TransferProgressViewModel>())
    }

    @Test
    fun analyticsModuleTagsOneSessionWithTheAppsDigest() {
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.startKoin {
            androidContext(app)
            modules(module(moduleDeclaration = AnalyticsModuleDefinition))
        }.koin

        val tracker = koin.get<EventTracker>() as CaptureBase
        assertSame(tracker, koin.get<EventTracker>())
        assertEquals(64, tracker.sessionDigest.length)
        assertTrue(tracker.sessionDigest.all { it in "0123456789abcdef" })
    }

    @Test
    fun migrationKeyStorageReadsTheSdksSecretStore() {
        val secret = InMemoryStore()
        DependenciesStore.koin = koinApplication {
            modules(module { single<KeyValueStore>(named("secret_shared_prefs")) { secret } })
        }.koin
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(CacheMigrationModule.module(), commonmodules.CommonModule.module)
        }.koin

        secret.put("gluu", "1")
        assertTrue(koin.get<KeyStorageStore>().hasKey("gluu"))
    }

    @Test
    fun localeAndResourceReadersResolve() {
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.startKoin {
            androidContext(app)
            modules(CommonModule.module, KoinModules.othersModule)
        }.koin

        assertSame(koin.get<ResourcesProvider>(), koin.get<ResourceProvider>())
        assertEquals(app.getString(R.string.root__default__country), koin.get<LocaleConfig>().country)
    }

    @Test
    fun pinLockoutCountsOnTheSdksServerClock() {
        DependenciesStore.koin = koinApplication {
            modules(module { single<ServerTimeSource> { object : ServerTimeSource { override suspend fun getCurrent() = 1_000L } } })
        }.koin
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module(moduleDeclaration = PinManagementModule))
        }.koin

        val blocked = PinException(PinBlockedException(61_000L))
        val result = runBlocking { koin.get<PinErrorFlow>().onError(IxsaLorStatus.PinOperationFailure(blocked), blocked) }
        assertEquals(60_000L, (result.ixsaLorNextNavigation as IxsaLorEvent.LockoutEvent).lockoutTime)
    }

    @Test
    fun inboxPinLockoutCountsOnTheServerTimeClock() {
        val serverTime = 5_000_000_000_000L
        DependenciesStore.koin = koinApplication {
            modules(module {
                single<ServerTimeSource> { object : ServerTimeSource { override suspend fun getCurrent() = serverTime } }
                single<PinController> {
                    java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinController::class.java)) { _, _, _ -> error("unused") } as PinController
                }
            })
        }.koin
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module(moduleDeclaration = PinManagementModule), KoinModules.inboxModule)
        }.koin

        runBlocking { koin.get<TimeUpdater>(named("SERVER_TIME")).updateTime() }
        val blocked = PinException(PinBlockedException(serverTime + 60_000L))
        val lockout = runBlocking { koin.get<PinInboxExceptionConverter>().getInboxErrorType(blocked) as InboxErrorType.LockoutError }.lockoutTime
        assertTrue("$lockout", lockout in 59_000L..60_000L)
    }

    @Test
    fun theAppsListenersJoinTheSdksRegistryThroughTheSdkListenerRegistry() {
        val sdkListeners = EventsRegistry()
        DependenciesStore.koin = koinApplication { modules(module { single { sdkListeners } }) }.koin
        // The SDK facade is built by a hidden class name: a stand-in here.
        val facade = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialRepository2::class.java)) { _, _, _ ->
            error("unused")
        } as CredentialRepository2
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(RegistrationModules.registrationModule, module { single { facade } })
        }.koin
        val listener = EventListener { }

        koin.get<SdkListenerRegistry>().addListener(listener)
        assertSame(listener, sdkListeners.listeners.single())
        koin.get<SdkListenerRegistry>().removeListener(listener)
        assertTrue(sdkListeners.listeners.isEmpty())
    }

    @Test
    fun theRealIdBadgeReadsTheServerTimeFromTheAppsStore() {
        val secret = InMemoryStore()
        DependenciesStore.koin = koinApplication {
            modules(module { single<KeyValueStore>(named("secret_shared_prefs")) { secret } })
        }.koin
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("configuration", 0).edit()
            .putString("configuration", """{"features":{"enabledKeys":["realId"]}}""").commit()
        val koin = GlobalContext.startKoin {
            androidContext(app)
            modules(configurationModule, CommonModule.module, CacheMigrationModule.module(), DocumentDetailsModuleHolder.module)
        }.koin
        val values = mapOf("realId" to "NON_COMPLIANT", "birthDate" to "March, 1990")
        val attributes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttributeSet::class.java)) { _, method, args ->
            if (method.name == "lookup") values[args[0]] else throw UnsupportedOperationException(method.name)
        } as AttributeSet
        val credential = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Credential::class.java)) { _, method, _ ->
            if (method.name == "getAttributes") attributes else throw UnsupportedOperationException(method.name)
        } as Credential
        val useCase = koin.get<CredentialRenderStatusUseCase>()

        assertFalse(useCase(credential).visible)
        secret.put("SERVER_TIMESTAMP", java.util.GregorianCalendar(2026, 0, 1).timeInMillis.toString())
        assertTrue(useCase(credential).visible)
    }

    @Test
    fun aRemovedDevicesStatusOpensTheDataRemovedScreen(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.startKoin {
            androidContext(app)
            modules(module(moduleDeclaration = ExtrasModule.Definition))
        }.koin

        koin.get<MidSdkStatusNavigator>().navigate(MidSdkStatus.DEVICE_REMOVED)
        assertEquals(DocumentDataRemovedActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun onboardingGoesOnToThePermissionsScreenUnlessTheConfigurationSwitchesTheTrialOn() {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.startKoin {
            androidContext(app)
            modules(configurationModule)
        }

        OnBoardingNavigator(app).openNextScreen()
        assertEquals(OnBoardingPermissionsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        app.getSharedPreferences("configuration", 0).edit()
            .putString("configuration", """{"features":{"enabledKeys":["${Feature.Known.PAYMENT_TRIAL.key}"]}}""").commit()
        OnBoardingNavigator(app).openNextScreen()
        assertEquals(PaymentTrialActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
