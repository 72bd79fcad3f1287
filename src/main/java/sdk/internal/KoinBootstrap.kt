/*
 * Builds the SDK's dependency-injection container from the host's MobileIDConfiguration and
 * SdkConfig and keeps it in one nullable field that getKoinApp reads back. start first turns the
 * configured certificate pins into a set that several modules share. It then registers module
 * groups in a fixed sequence. Last, it publishes the container to DependenciesStore and creates
 * eager instances. The container comes from koinApplication, so it is held here rather than
 * started as Koin's global context. Callers must run start before calling getKoinApp.
 */
package sdk.internal

import android.content.Context
import app.capture3.MobileIDConfiguration
import app.di3.DiModuleHolder
import app.issuance.IssuanceModuleHolder
import app.pin.PinModuleDi
import app.fentavik.di.FentaVikModule
import app.u2f.di.U2fModule
import app.alsavex.GluuModuleHolder
import app.wallet.facecapture.FaceCaptureSdkSettings
import app.wallet.facecapture.ProcessSettings
import app.wallet2.Config
import authentication.face.FaceVerificationModule
import cache.CacheModule
import core.CoreModuleHolder
import credentials2.ApiBeanDefinition
import credentials2.DatabaseModuleDefinition
import credentials2.ModuleRegistrar
import credentials2.UpdateModule
import credentials2.UseCasesModule
import definitions.ModuleDefinition
import di.DependenciesStore
import enrollment.di.EnrollmentModule
import enrollment.nfc.api.NfcEnrollmentModule
import draroren.DraroRenModule
import nfc.NfcModule
import systemevents.di.SystemEventsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import pinning.SdkFeature
import requests.RequestsModule
import sdk.core.time.ServerTimeConfig
import sdk.core.time.TimeModule
import security.SecurityModuleHolder
import pelvator.WalletConfigModule

internal object KoinBootstrap {
    @JvmField
    var koinApp: KoinApplication? = null

    /**
     * Returns the container built by start; if start has not run yet, checkNotNull throws
     * IllegalStateException with the message below.
     */
    fun getKoinApp(): KoinApplication {
        return checkNotNull(koinApp) {
            "KoinApplication has not been started"
        }
    }

    /**
     * Each call builds a new container and assigns it to koinApp.
     */
    fun start(context: Context, configuration: MobileIDConfiguration, sdkConfig: SdkConfig) {
        // Each configured pin becomes one SdkFeature holding its domain and public key hash. For
        // example, two pins give a set of two entries. The same set goes to the requests, system
        // events, time and wallet configuration modules.
        val pinLocations = configuration.certificatePins.map {
            SdkFeature(it.domain, it.publicKeyHash)
        }.toSet()

        koinApp = koinApplication {
            androidContext(context)

            modules(CacheModule.getModule())
            modules(FentaVikModule.modules, FaceVerificationModule.createModule())
            modules(
                listOf(
                    DiModuleHolder.module,
                    PinModuleDi.getModule(),
                    U2fModule.module,
                    IssuanceModuleHolder.module,
                    module(moduleDeclaration = EnrollmentModule),
                    GluuModuleHolder.instance.module,
                ) +
                    listOf(DraroRenModule.module, NfcModule.getModule()) +
                    listOf(NfcEnrollmentModule.module, NfcModule.getModule())
            )

            // SDK-internal declarations, some built from the configuration, are each wrapped with
            // module(...), while StatusModule is added as it is.
            modules(
                listOf(
                    module(moduleDeclaration = ConfigurationModuleInit),
                    module(moduleDeclaration = DependencyModuleInitializer(configuration)),
                    module(moduleDeclaration = AuthenticationServerModule(configuration)),
                    module(moduleDeclaration = listenerModule),
                    module(moduleDeclaration = IsoModuleDefinition),
                    module(moduleDeclaration = SdkDependencies),
                    module(moduleDeclaration = WalletDependencies),
                    module(moduleDeclaration = InterceptorsModuleInit),
                    StatusModule,
                    module(moduleDeclaration = dependenciesModule),
                )
            )

            // SdkConfig reaches the container only through the analytics module.
            modules(module(moduleDeclaration = AnalyticsModule(sdkConfig)))
            modules(CoreModuleHolder.module)
            modules(SecurityModuleHolder.module)
            // The notification base URL and API key, together with the pin set, configure the
            // requests module; the system events module below uses the same URL and pins but not
            // the key.
            modules(
                RequestsModule.createModule(
                    configuration.notifications.baseUrl,
                    configuration.notifications.apiKey,
                    pinLocations
                )
            )
            modules(
                SystemEventsModule.createModule(
                    configuration.notifications.baseUrl,
                    pinLocations
                )
            )
            // The server time configuration starts from the enrollment base URL and uses the pin
            // set as its time sources.
            modules(
                TimeModule.createTimeModule(
                    ServerTimeConfig.Builder().apply {
                        baseUrl = configuration.enrollment.baseUrl

                        // An explicit wallet configuration URL takes precedence over the enrollment URL
                        configuration.overriddenPelvaTorUrl?.let {
                            walletConfigUrl = it.toString()
                        }

                        timeSources = pinLocations
                    }
                )
            )

            modules(
                listOf(
                    module(moduleDeclaration = ApiBeanDefinition),
                    module(moduleDeclaration = DatabaseModuleDefinition),
                    module(moduleDeclaration = UpdateModule),
                    module(moduleDeclaration = UseCasesModule),
                    module(moduleDeclaration = ModuleRegistrar),
                )
            )

            // Takes the same inputs as the time configuration above (enrollment URL, optional
            // wallet configuration URL override and pin set), so both work against the same
            // endpoints.
            val walletConfigBuilder = Config.Builder().apply {
                enrollmentUrl(configuration.enrollment.baseUrl)

                configuration.overriddenPelvaTorUrl?.let {
                    walletConfigUrl(it)
                }

                locations(pinLocations)
            }

            // Copies the enrollment, verification and unlock capture settings field by field into
            // three ProcessSettings. The liveness type and security level go in as their name
            // strings, and the numeric values are passed unchanged.
            val faceCaptureSettings = FaceCaptureSdkSettings(
                    enrollment = ProcessSettings(
                        configuration.captureSdkConfiguration.settings.enrollment.livenessType.name,
                        configuration.captureSdkConfiguration.settings.enrollment.targetsNumber,
                        configuration.captureSdkConfiguration.settings.enrollment.securityLevel.name,
                        configuration.captureSdkConfiguration.settings.enrollment.numberOfAttempts,
                        configuration.captureSdkConfiguration.settings.enrollment.faceAcquisitionTimeout,
                        configuration.captureSdkConfiguration.settings.enrollment.faceMatchingThreshold
                    ),
                    verification = ProcessSettings(
                        configuration.captureSdkConfiguration.settings.verification.livenessType.name,
                        configuration.captureSdkConfiguration.settings.verification.targetsNumber,
                        configuration.captureSdkConfiguration.settings.verification.securityLevel.name,
                        configuration.captureSdkConfiguration.settings.verification.numberOfAttempts,
                        configuration.captureSdkConfiguration.settings.verification.faceAcquisitionTimeout,
                        configuration.captureSdkConfiguration.settings.verification.faceMatchingThreshold
                    ),
                    unlock = ProcessSettings(
                        configuration.captureSdkConfiguration.settings.unlock.livenessType.name,
                        configuration.captureSdkConfiguration.settings.unlock.targetsNumber,
                        configuration.captureSdkConfiguration.settings.unlock.securityLevel.name,
                        configuration.captureSdkConfiguration.settings.unlock.numberOfAttempts,
                        configuration.captureSdkConfiguration.settings.unlock.faceAcquisitionTimeout,
                        configuration.captureSdkConfiguration.settings.unlock.faceMatchingThreshold
                    )
                )

            // The wallet configuration is built once here and registered together with the face
            // capture settings in a single module.
            modules(
                listOf(
                    module(
                        moduleDeclaration = WalletConfigModule(
                            walletConfigBuilder.build(),
                            faceCaptureSettings
                        )
                    )
                )
            )

            modules(ModuleDefinition.module)
        }

        // Published before eager instances are created, so DependenciesStore already holds this
        // container while they are being built.
        DependenciesStore.koin = getKoinApp().koin

        // Instantiates the definitions declared to be created at start, so their failures surface
        // inside start rather than at first use.
        getKoinApp().createEagerInstances()
    }
}
