/*
 * Exposes the SDK's public entry object. Its services are built lazily on first access, either
 * through provider classes timed by MeasureTimeLogger or directly from the Koin container held by
 * KoinBootstrap. Credential operations cast the caller's Credential to OfficialCredentialAdapter
 * and hand its service to the update coordinator. The companion create path builds the
 * configuration and bootstrap objects, obtains a Context by reflection, and wraps the resulting
 * DependenciesFactory in a MobileIdProvider. On failure it closes any registered Koin app and
 * rethrows as MobileIdInitException. The Koin-backed properties and showCredentialDialog are
 * resolved from KoinBootstrap.getKoinApp() at the time they are read.
 */
package activation

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.auth3.PendingRequestsResult
import app.auth3.PushMessageHandler
import app.capture3.MobileIDConfiguration
import app.log.MeasureTimeLogger
import app.logging.Logger
import app.loader.KeyProvider
import app.loader.OffsetProvider
import app.loader.ProtocolUtil
import app.loader.TextCodec
import app.wallet.Credential
import app.wallet.CredentialRepository
import mdoc.pin.PinController
import mdoc.session.SessionManager
import sdk.internal.DependenciesFactory
import sdk.internal.EventTrackerAdapter
import sdk.internal.EventsRegistry
import sdk.internal.OfficialCredentialAdapter
import sdk.internal.KoinBootstrap
import sdk.internal.LogTags
import sdk.internal.MobileIdData
import sdk.internal.MobileIdProvider
import sdk.internal.SdkBootstrap
import sdk.internal.SdkConfig
import sdk.internal.UpdateCoordinator
import sdk.internal.WalletHolder
import sdk.internal.LockReason
import app.analytics.AnalyticsTracker
import org.koin.core.parameter.parametersOf
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException

class MobileID internal constructor(dependencies: DependenciesFactory) {
    internal val dependencies = dependencies
    private val log: Logger by LogTags.createTag()
    /**
     * Resolved from Koin on first read and then cached by lazy, so later reads return the same
     * object without asking Koin again.
     */
    private val listenersRegistry by lazy {
        KoinBootstrap.getKoinApp().koin.get<EventsRegistry>()
    }

    /**
     * Each provider-backed property passes this instance to its provider and casts the untyped
     * result. MeasureTimeLogger times only that first construction.
     */
    private val updateCoordinator by lazy {
        MeasureTimeLogger.measure { UpdateCoordinatorProvider(this).invoke() as UpdateCoordinator }
    }

    private val mobileIdCleaner by lazy {
        MeasureTimeLogger.measure { MobileIdDataProvider(this).invoke() as MobileIdData }
    }

    private val credentialRepository by lazy {
        MeasureTimeLogger.measure { WalletProvider(this).invoke() as CredentialRepository }
    }

    private val configStore by lazy {
        MeasureTimeLogger.measure { EnrollmentProvider(this).invoke() as EnrollmentSession }
    }

    private val pendingRequests by lazy {
        MeasureTimeLogger.measure { NotificationsProvider(this).invoke() as PendingRequestsResult }
    }

    private val pinController by lazy {
        MeasureTimeLogger.measure { PinManagerProvider(this).invoke() as PinController }
    }

    private val push by lazy {
        KoinBootstrap.getKoinApp().koin.get<PushMessageHandler>()
    }

    private val walletHolder by lazy {
        MeasureTimeLogger.measure { StatusInterpreterProvider(this).invoke() as WalletHolder }
    }

    /**
     * Reading log forces its delegate before cleanup runs, and the first call also triggers
     * construction of mobileIdCleaner.
     */
    suspend fun initialize() {
        this.log
        mobileIdCleaner.cleanup()
    }

    val configurationStore: EnrollmentSession
        get() {
            return configStore
        }

    /**
     * Returns the Koin-resolved events registry, exposed under the StepListener type.
     */
    val settings: StepListener
        get() {
            return listenersRegistry
        }

    val eventRecorder: PendingRequestsResult
        get() {
            return pendingRequests
        }

    val locationProvider: PinController
        get() {
            return pinController
        }

    val notifier: PushMessageHandler
        get() = push

    val credentialStore: CredentialRepository
        get() = credentialRepository

    /**
     * Resolves a SessionManager from Koin, passing activity and credential as definition
     * parameters in that order.
     */
    fun showCredentialDialog(activity: FragmentActivity, credential: Credential): SessionManager {
        return KoinBootstrap.getKoinApp().koin.get<SessionManager>(parameters = {
            parametersOf(
                activity,
                credential
            )
        })
    }

    /**
     * The credential must be an OfficialCredentialAdapter, otherwise the cast throws
     * ClassCastException before the coordinator is reached; the same holds for the two methods
     * below.
     */
    suspend fun fetchStatus(credential: Credential): Quota {
        this.log
        return updateCoordinator.fetchItemState((credential as OfficialCredentialAdapter).service)
    }

    suspend fun revokeCredential(credential: Credential) {
        this.log
        updateCoordinator.updateItem((credential as OfficialCredentialAdapter).service)
    }

    suspend fun issueCredential(credential: Credential): Decision {
        this.log
        return updateCoordinator.checkItemState((credential as OfficialCredentialAdapter).service)
    }

    /**
     * Only the UPGRADE_REQUIRED lock reason changes the result. A set holding only other reasons,
     * or an empty set, yields ACTIVE.
     */
    val credentialStatus: AppStatus
        get() {
            this.log
            val upgradeRequired = walletHolder
                .wallet
                .store
                .lockedReasons
                .contains(LockReason.UPGRADE_REQUIRED)
            return if (upgradeRequired) AppStatus.UPGRADE_REQUIRED else AppStatus.ACTIVE
        }

    suspend fun start() {
        this.log
        updateCoordinator.runUpdateCycle()
    }

    companion object {
        /**
         * Public factory that forwards to createInstance. With the defaults, no tracker is
         * supplied and analytics is not opted out.
         */
        fun create(
            application: Application, configuration: MobileIDConfiguration,
            analyticsTracker: AnalyticsTracker? = null,
            analyticsOptOut: Boolean = false,
        ): MobileIdFactory {
            return createInstance(
                application,
                configuration,
                analyticsTracker = analyticsTracker,
                analyticsOptOut = analyticsOptOut
            )
        }

        private fun createInstance(
            application: Application,
            mobileIDConfiguration: MobileIDConfiguration,
            analyticsTracker: AnalyticsTracker? = null,
            analyticsOptOut: Boolean = false
        ): MobileIdFactory {
            val appContext = application
            val appId = mobileIDConfiguration
            val trackerLocal = analyticsTracker
            // Wraps the tracker only when one is supplied, so a null tracker leaves SdkConfig with
            // a null adapter.
            val trackerRef = if (trackerLocal != null) EventTrackerAdapter(trackerLocal) else null
            val config = SdkConfig(trackerRef, analyticsOptOut)
            val sdkBootstrap = SdkBootstrap(appContext, appId, config)
            // The key seed feeds a bitwise expression whose Short result is passed, with an empty
            // input string, to produce the provider class name.
            val keySeed = KeyProvider.key()
            val className = ProtocolUtil.decodeString(
                "",
                ((-7290).inv() and keySeed or (keySeed.inv() and 0x1c79.inv())).toShort()
            )
            var dependenciesRef: DependenciesFactory? = null
            try {
                // If the name does not resolve, ClassNotFoundException is thrown, and the generic
                // handler below turns it into MobileIdInitException.
                val providerClass = Class.forName(className)
                val methodNameArg = TextCodec.decodeText(
                    "",
                    (OffsetProvider.offset() xor 0xebc).toShort(),
                    (OffsetProvider.offset() xor 0x20d9).toShort()
                )
                try {
                    // getMethod finds only a public method with no parameters. invoke uses
                    // appContext as the receiver, and the result must be a Context or the cast
                    // throws.
                    val method = providerClass.getMethod(methodNameArg)
                    method.isAccessible = true
                    val context = method.invoke(appContext) as Context
                    val sdkContextLocal = context
                    dependenciesRef = DependenciesFactory(sdkContextLocal, appId, config)
                } catch (ite: InvocationTargetException) {
                    // Unwraps the exception thrown inside the reflected method, so the handlers
                    // below see the underlying cause rather than the reflection wrapper.
                    throw ite.cause!!
                }
                return MobileIdProvider(appContext, dependenciesRef, config)
            } catch (e: CancellationException) {
                sdkBootstrap.logger
                throw e
            } catch (error: Exception) {
                sdkBootstrap.logger
                sdkBootstrap.logger
                // Koin was started only once the dependencies were built
                if (dependenciesRef != null) {
                    val activeKoinApp = KoinBootstrap.koinApp
                    // Closes the registered app if one is present and clears the reference,
                    // leaving KoinBootstrap.koinApp null after a failed create.
                    activeKoinApp?.close()
                    KoinBootstrap.koinApp = null
                }
                // Any other Exception, including reflection lookup errors and the unwrapped cause
                // when it is an Exception, reaches the caller wrapped with the original as its
                // argument.
                throw MobileIdInitException(error)
            }
        }
    }

}
